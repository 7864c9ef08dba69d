/*
 * Plays a flying-hero sequence. init loads four frame regions into an AnimatedSprite and adds an
 * Image actor to GameScreen.stage, so it must run before show. show places the entity and the
 * actor, restarts the timer and the looping animation, calls World.map.creaseV(Map.V_ADD_FLY) and
 * queues a chain of MoveTo actions on the actor. The stage moves the actor, and each draw copies
 * the actor's position into x and y before drawing the current frame. When the last move ends,
 * finishAnimation calls creaseV(300) and notifies the listener given to the constructor.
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

public class HeroFly extends Entity {

	private static float MAX_X_BIRD = 380;
	private static float MIN_X_BIRD = 100;
	private static float VX_BIRD = 200;
	private static int LIMIT_NUM_TOUCH_BIRD = 10;
	private static int wTexture_Fly = 56;
	private static int hTexture_Fly = 100;

	private static int wSprite_Fly = 56;
	private static int hSprite_Fly = 100;

	private AnimatedSprite animate;
	private TextureRegion[] arrFlyRegion;
	/**
	 * Frame times for the four fly frames, one entry per region in arrFlyRegion.
	 */
	private long[] arrFlyDur = { 60, 60, 60, 60 };

	// val for check time
	private float totalTime = 5;
	/**
	 * Seconds since the last show, compared against totalTime in checkTime.
	 */
	private float timeCheck = 0;

	private AnimatedSprite.IAnimationListener animationListener;

	private Image img;

	Action complexAction;

	public HeroFly(AnimatedSprite.IAnimationListener animationListener2) {
		this.animationListener = animationListener2;
	}

	public void init() {
		animate = new AnimatedSprite();
		arrFlyRegion = new TextureRegion[4];
		for (int i = 0; i < arrFlyRegion.length; i++) {
			// Region names are FLY_HERO_REGION followed by 1 to 4, matching the four array slots.
			arrFlyRegion[i] = Assets.getTextureRegion(Assets.FLY_HERO_REGION + (i + 1),
					Assets.PACK_GAME_2_ATLAS);
		}

		animate.setTextureRegion(arrFlyRegion);
		setTextureSize(wTexture_Fly, hTexture_Fly);
		setSpriteSize(wSprite_Fly, hSprite_Fly);

		// The actor starts on the first frame, but it only supplies position; drawing goes through
		// animate.
		img = new Image(arrFlyRegion[0]);
		GameScreen.stage.addActor(img);
	}

	@Override
	public void tick(float deltaTime) {
		animate.update(deltaTime);
		checkTime(deltaTime);
	}

	/**
	 * Once timeCheck passes totalTime - 1.2 (3.8 s with totalTime = 5), every later tick calls
	 * skipSpaw(10), until show resets the timer.
	 */
	private void checkTime(float deltaTime) {
		timeCheck += deltaTime;
		if (timeCheck > totalTime - 1.2f) {
			World.map.skipSpaw(10);
		}
	}

	private void animate() {
		animate.animate(arrFlyDur, 0, arrFlyRegion.length - 1, true);
	}

	@Override
	public void draw(SpriteBatch batcher) {
		// The scene2d actions move img, not the entity, so x and y are refreshed from it before
		// drawing.
		x = img.x;
		y = img.y;
		animate.draw(batcher, getXdraw(), getYdraw());
	}

	public void show(float x, float y) {
		setPos(x, y);
		timeCheck = 0;
		animate();
		img.x = x;
		img.y = y;
		World.map.creaseV(Map.V_ADD_FLY);
		move();
	}

	public void finishAnimation() {
		World.map.creaseV(300);
		animationListener.onAnimationEnd(animate);
	}

	/**
	 * With x = 100 (left of 240), direction is 1 and the path runs (240,533), (340,400),
	 * (140,400), (240,533), (340,400), each over 1 s, then to the hero offset at Hero.Y_HERO over
	 * 1.5 to 1.7 s. The whole flight lasts about 6.5 to 6.7 s.
	 */
	private void move() {
		float delay = 1;
		int direction = 1; // 1 move right, -1 move left
		
		float disX = 100;
		float y1 = 400;
		float xAim = 240;
		float yAim = 533;
		if(x<xAim)
		{
			direction = 1;
		}
		else
		{
			direction = -1;
		}
		
		// When Utility.random(0, 1) returns more than 0 the flight ends at the left offset;
		// otherwise it ends at the right offset.
		float x2 = Utility.random(0, 1)>0?Hero.getLeftOffSet() : Hero.getRightOffSet();
		float y2 = Hero.Y_HERO;
		float time = Utility.random(1.5f, 1.7f);
		
		// A chain left over from an earlier show is reset before the new one replaces it.
		if(complexAction!=null)
			complexAction.reset();
		complexAction = Sequence.$(
				MoveTo.$(xAim, yAim, delay), 
				MoveTo.$(xAim + direction * disX, y1, delay),
				MoveTo.$(xAim - direction * disX, y1, delay), 
				MoveTo.$(xAim, yAim, delay),
				MoveTo.$(xAim + direction * disX, y1, delay),
				MoveTo.$(x2, y2, time).setCompletionListener(
						new OnActionCompleted() {
							@Override
							public void completed(Action action) {
								finishAnimation();
							}
						})
			);
		img.action(complexAction);
	}

	
}
