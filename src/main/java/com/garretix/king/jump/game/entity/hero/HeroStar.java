/*
 * Plays a spinning-star hero sequence that works like the fly version. init loads one region,
 * sizes the entity and adds an Image actor to GameScreen.stage. show calls
 * World.map.creaseV(Map.V_ADD_STAR), resets the counters, places entity and actor, and queues a
 * zigzag of MoveTo actions. tick advances the rotation and the timer, draw takes the actor's
 * position and draws the region rotated about its center, and the last move's completion calls
 * finishAnimation.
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

public class HeroStar extends Entity {

	private static float MAX_X_STAR = 330;
	private static float MIN_X_STAR = 50;
	private static float VX_STAR = 300;
	private static int LIMIT_NUM_TOUCH_STAR = 7;

	float wSprite = 120;
	float hSprite = 120;

	float rotation;
	private int numUpdate;

	/**
	 * Degrees per second added to rotation. At 60 fps that is about 16.7 degrees per tick.
	 */
	private static final float DV_ROTATION = 1000;
	private static final float DV_SCALE = .2f;

	private TextureRegion heroStarRegion;
	private AnimatedSprite.IAnimationListener animationListener;

	// val for check time
	private float totalTime = 3.5f;
	private float timeCheck = 0;

	private Image img;
	Action complexAction;

	public HeroStar(AnimatedSprite.IAnimationListener animationListener2) {
		this.animationListener = animationListener2;
	}

	public void init() {
		heroStarRegion = Assets.getTextureRegion(Assets.STAR_HERO_REGION,
				Assets.PACK_GAME_2_ATLAS);
		setTextureSize(heroStarRegion.getRegionWidth(),
				heroStarRegion.getRegionHeight());
		setSpriteSize(wSprite, hSprite);
		img = new Image(heroStarRegion);
		GameScreen.stage.addActor(img);
	}

	@Override
	public void tick(float deltaTime) {
		rotation += DV_ROTATION * deltaTime;
		// Subtracting 360 once keeps the angle near the 0 to 360 range for normal frame times.
		if (rotation > 360)
			rotation -= 360;
		checkTime(deltaTime);
	}

	/**
	 * With totalTime = 3.5, skipSpaw(10) is called on every tick after 2.3 s, until the next show.
	 */
	private void checkTime(float deltaTime) {
		timeCheck += deltaTime;
		if (timeCheck > totalTime - 1.2f) {
			World.map.skipSpaw(10);
		}
	}

	@Override
	public void draw(SpriteBatch batcher) {
		x = img.x;
		y = img.y;
		// The origin is half the texture size, so the star spins about its center at scale 1.
		batcher.draw(heroStarRegion, getXdraw(), getYdraw(),
				widthTexture / 2.0f, heightTexture / 2.0f, widthTexture,
				heightTexture, 1, 1, rotation);

	}

	public void show(float x, float y, float vx) {
		World.map.creaseV(Map.V_ADD_STAR);
		numUpdate = 0;
		timeCheck = 0;
		setPos(x, y);
		img.x = x;
		img.y = y;
		move();
	}

	/**
	 * With x = 100, direction is 1 and the star zigzags through (390,120), (90,240), (390,320),
	 * (90,320), (390,240) and (90,120). It then moves to the right offset at Hero.Y_HERO. Each of
	 * the seven legs takes 0.5 s, so the path lasts 3.5 s, the same as totalTime.
	 */
	private void move() {
		float delay = .5f;
		int direction = 1; // 1 move right, -1 move left
		float dis = 150;
		float y1 = 400;
		float aimX = 240;
		
		if(x<aimX)
		{
			direction = 1;
		}
		else
		{
			direction = -1;
		}
		float yHero = Hero.Y_HERO;
		
		if(complexAction!=null)
			complexAction.reset();
		complexAction = Sequence.$(
				MoveTo.$(aimX + direction*dis, 0.3f*y1, delay),
				MoveTo.$(aimX-direction*dis, 0.6f*y1, delay),
				MoveTo.$(aimX+direction*dis, 0.8f*y1, delay),
				MoveTo.$(aimX-direction*dis, 0.8f*y1, delay),
				MoveTo.$(aimX+direction*dis, 0.6f*y1, delay),
				MoveTo.$(aimX-direction*dis, 0.3f*y1, delay),
				MoveTo.$(direction == -1 ? Hero.getLeftOffSet() : Hero.getRightOffSet() , yHero, delay) 
				.setCompletionListener(new OnActionCompleted() {
					@Override
					public void completed(Action action) {
						finishAnimation();
					}
				})
			);
		img.action(complexAction);
	
	}

	/**
	 * Position is synced from the actor first, so x and y hold the final landing spot. The
	 * listener receives null because this sprite has no AnimatedSprite.
	 */
	public void finishAnimation() {
		x = img.x;
		y = img.y;
		World.map.creaseV(1000);
		animationListener.onAnimationEnd(null);
	}
}
