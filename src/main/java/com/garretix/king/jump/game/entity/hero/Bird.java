/*
 * Bonus bird that flies a fixed zig-zag path and then lands at hero height. A scene2d Image added
 * to GameScreen.stage drives its movement: show starts a MoveTo sequence on that Image, and draw
 * copies the Image position into the entity each frame. init must run before show, tick or draw,
 * since it creates the sprite and the Image. show changes the map speed by Map.V_ADD_BIRD; at the
 * end of the path it is changed by 500 and the constructor's listener is told the animation ended.
 */
package com.garretix.king.jump.game.entity.hero;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.OnActionCompleted;
import com.badlogic.gdx.scenes.scene2d.actions.MoveTo;
import com.badlogic.gdx.scenes.scene2d.actions.Sequence;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.garretix.king.jump.asset.Assets;
import com.garretix.king.jump.game.Map;
import com.garretix.king.jump.game.World;
import com.garretix.king.jump.game.entity.AnimatedSprite;
import com.garretix.king.jump.game.entity.Entity;
import com.garretix.king.jump.screen.GameScreen;
import com.garretix.king.jump.util.Utility;

public class Bird extends Entity {
	private static int wTexture_bird = 174;
	private static int hTexture_bird = 116;
	private static int wSprite_bird = 210;
	private static int hSprite_bird = 130;
	private AnimatedSprite animate;
	private TextureRegion[] arrBirdRegion;
	private long[] arrBirDur = { 60, 60, 60, 60, 60, 60 };
	private float totalTime = 5f;
	private float timeCheck = 0;
	private Image img;
	private AnimatedSprite.IAnimationListener animationListener;

	public Bird(AnimatedSprite.IAnimationListener animationListener) {
		this.animationListener = animationListener;
	}

	public void init() {
		animate = new AnimatedSprite();
		arrBirdRegion = new TextureRegion[6];
		for (int i = 0; i < arrBirdRegion.length; i++) {
			// Frame names are BIRD_REGION followed by 1 to 6.
			arrBirdRegion[i] = Assets.getTextureRegion(Assets.BIRD_REGION + (i + 1),
					Assets.PACK_GAME_2_ATLAS);
		}
		animate.setTextureRegion(arrBirdRegion);
		setTextureSize(wTexture_bird, hTexture_bird);
		setSpriteSize(wSprite_bird, hSprite_bird);

		img = new Image(arrBirdRegion[0]);
		GameScreen.stage.addActor(img);
	}

	@Override
	public void tick(float deltaTime) {
		animate.update(deltaTime);
		checkTime(deltaTime);
	}

	private void checkTime(float deltaTime) {
		this.timeCheck += deltaTime;
		// From 3.8 seconds of accumulated ticks (totalTime 5 minus 1.2), every tick calls
		// World.map.skipSpaw(10); timeCheck is never reset here.
		if (timeCheck > totalTime - 1.2f) {
			World.map.skipSpaw(10);
		}
	}

	private void animate() {
		// Plays frames 0 to 5, each with a duration of 60 from arrBirDur.
		animate.animate(arrBirDur, 0, arrBirdRegion.length - 1, true);
	}

	Action complexAction;

	@Override
	public void draw(SpriteBatch batcher) {
		// The position comes from the Image, because the scene2d actions move the Image and not
		// the entity.
		x = img.x;
		y = img.y;
		if (this.isShow) {
			animate.draw(batcher, getXdraw(), getYdraw());
		}
	}

	public void show(float xBird, float yBird) {
		setPos(xBird, yBird);
		animate();
		img.x = xBird;
		img.y = yBird;
		World.map.creaseV(Map.V_ADD_BIRD);
		bonusMove();
	}

	public void finishAnimation() {
		World.map.creaseV(500);
		animationListener.onAnimationEnd(animate);
	}

	private void bonusMove() {
		float duration = 1;
		float deltaX = 100;
		float yBottom = 400;
		float xCenter = 240;
		float yStart = 533;
		float xSig = 1;
		if (x < xCenter) {
			xSig = 1;
		} else {
			xSig = -1;
		}
		float xMove1;
		// The landing x is one of the hero's two side offsets, chosen at random.
		if (Utility.random(0, 1) > 0)
			xMove1 = Hero.getLeftOffSet();
		else
			xMove1 = Hero.getRightOffSet();
		float yMove1 = Hero.Y_HERO;
		float durationTime2 = Utility.random(1.5f, 1.7f);
		// Any earlier sequence is reset before a new one replaces it.
		if (complexAction != null) {
			complexAction.reset();
		}
		// zig-zag across the screen, then land on one side at hero height
		complexAction = Sequence.$(
				MoveTo.$(xCenter, yStart, duration), 
				MoveTo.$(xCenter + xSig * deltaX, yBottom, duration),
				MoveTo.$(xCenter - xSig * deltaX, yBottom, duration), 
				MoveTo.$(xCenter, yStart, duration),
				MoveTo.$(xCenter + xSig * deltaX, yBottom, duration),
				MoveTo.$(xMove1, yMove1, durationTime2).setCompletionListener(
						new OnActionCompleted() {
							@Override
							public void completed(Action action) {
								finishAnimation();
							}
						}));
		// The listener on the last move calls finishAnimation after the five one-second moves plus
		// the 1.5 to 1.7 second landing.
		img.action(complexAction);
	}
}
