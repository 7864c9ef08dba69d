/*
 * Common base for game objects, holding position, velocity, collision box, texture size, a state
 * code, a facing and a removal flag. Subclasses supply tick and draw. x and y are centres, so
 * drawing subtracts half the texture size while collision uses the sprite box shifted by the
 * sprite offsets.
 */
package com.garretix.king.jump.game.entity;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;

public abstract class Entity {
	public static final int RIGHT_DIRECTION = 1;
	public static final int LEFT_DIRECTION = -1;

	public float x, y;
	public float vx, vy;
	public float dvx,dvy;
	public float width,height;
	public float widthTexture,heightTexture;
	public float xOffsetSprite,yOffsetSprite;
	protected int state;
	protected int direction = LEFT_DIRECTION;
	public boolean isShow = true;
	private boolean isRemove = false;
	
	public Entity() {
		xOffsetSprite = yOffsetSprite = 0;
	}
	public void setSpriteSize(float width,float height) {
		this.width = width;
		this.height = height;
	}
	
	public void setTextureSize(float widthTexture,float heightTexture) {
		this.widthTexture = widthTexture;
		this.heightTexture = heightTexture;
	}
	
	public float getXdraw() {
		// Left edge of the texture with x as its centre, e.g. x = 100 and widthTexture = 95 give
		// 52.5.
		return x - widthTexture / 2;
	}
	
	public float getYdraw() {
		return y - heightTexture / 2;
	}
	
	public boolean collidesWith(float x, float y, float width, float height) {
		// Compares centre distance with half the summed sizes on each axis: this box at x = 0,
		// width 80 and another at x = 50, width 40 overlap since 50 < (80 + 40) / 2 = 60; boxes
		// that only touch do not collide because the test is strict.
		return 	(Math.abs(this.x + xOffsetSprite - x) < (this.width + width)/2) &&
				(Math.abs(this.y +yOffsetSprite - y) < (this.height + height)/2);
	}
	
	public boolean collidesWithEntity(Entity entity) {
		return collidesWith(entity.x + entity.xOffsetSprite, entity.y + entity.yOffsetSprite, entity.width, entity.height);
	}
	
	public int getState() {
		return state;
	}

	public void setState(int state) {
		this.state = state;
	}

	public abstract void draw(SpriteBatch batcher);

	public abstract void tick(float delta);

	public void setPos(float x, float y) {
		this.x = x;
		this.y = y;
	}

	public int getDirection() {
		return direction;
	}

	public void setDirection(int direction) {
		this.direction = direction;
	}

	public boolean isReadyRemove() {
		return isRemove;
	}

	public void setReadyRemove(boolean remove) {
		this.isRemove = remove ;
	}
	
	/**
	 * At or past either bound vx points back inward; inside the range a LEFT_DIRECTION entity gets
	 * +V_SET and any other direction -V_SET, and direction itself is left unchanged.
	 */
	public void setVelocityWithX(float X_MIN,float X_MAX, float V_SET) {
		if(x >= X_MAX) {
			vx = -V_SET;
		} else if( x <= X_MIN) {
			vx = V_SET;
		} else if(direction == LEFT_DIRECTION) {
			vx = V_SET;
		} else {
			vx = -V_SET;
		}
	}
}
