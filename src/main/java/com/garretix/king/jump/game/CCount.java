/*
 * Shows a countdown number on screen and reports when it ends. start(count) queues a chain of
 * scale actions on an image held in a private Stage. update advances that stage, and the chain
 * drives both the shown number and its size. draw reads indexCount and the image's current scale
 * to render the digit. When the whole chain finishes, the ICount listener is notified and the
 * counting flag is cleared.
 */
package com.garretix.king.jump.game;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.OnActionCompleted;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.ScaleTo;
import com.badlogic.gdx.scenes.scene2d.actions.Sequence;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.garretix.king.jump.CGui;
import com.garretix.king.jump.asset.Assets;

public class CCount {
	private Stage stage;
	private TextureRegion textureRegion;
	private Image img;
	private boolean couting;
	
	public boolean isCouting(){
		return couting;
	}
	public void setCouting(boolean b){
		couting=b;
	}
	
	public static interface ICount{
		public void onCountFinish();
	}
	
	ICount icount;
	
	public CCount(ICount icount){
		this.icount=icount;
		stage=new Stage(CGui.GAME_WIDTH,CGui.GAME_HEIGHT,true);
		textureRegion=Assets.getTextureRegion(Assets.BTN_GAME_PAUSE, Assets.PACK_BOTH_GAME_ATLAS);
		img=new Image(textureRegion);
		img.scaleX=0.2f;
		img.scaleY=0.2f;
		
		stage.addActor(img);
		
		couting=false;
	}
	
	private int indexCount;
	
	public void start(int count){
		couting=true;
		// The shown number starts at count. It drops by one when each grow-and-hold pair ends.
		indexCount=count;
		img.scaleX=0.1f;
		img.scaleY=0.1f;
		// Each number gets two actions: a grow from 0.1 to 1 over 0.6 s, then a 0.4 s ScaleTo that
		// keeps scale 1 and only acts as a pause. A count of 3 gives 6 actions, 3 seconds in all.
		Action arrAction[]=new Action[count*2];
		for(int i=0;i<count*2;i+=2){
			arrAction[i]=ScaleTo.$(1f,1f,0.6f);
			// When the pause ends, the shown number drops and the scale goes back to 0.1, so the
			// next grow starts small.
			arrAction[i+1]=ScaleTo.$(1f,1f,0.4f).setCompletionListener(new OnActionCompleted() {
				
				@Override
				public void completed(Action action) {
					indexCount--;
					img.scaleX=0.1f;
					img.scaleY=0.1f;
				}
			});
		}
		
		// The listener is called before couting is cleared, so isCouting still returns true inside
		// onCountFinish.
		Action complexAction=Sequence.$(arrAction).setCompletionListener(new OnActionCompleted(){
			@Override
			public void completed(Action action) {
				icount.onCountFinish();
				couting=false;
			}});
		
		img.action(complexAction);
 		
	}
	
	public void update(float deltaTime){
		stage.act(deltaTime);
	}
	
	String strCount;
	
	public void draw(SpriteBatch spriteBatch){
		strCount=indexCount+"";
		// BitmapFont.scale adds to the font's current scale, and the call below undoes it. With a
		// font at scale 1 and scaleX 0.55, the digit is drawn at 0.55.
		Assets.countFont.scale(img.scaleX-1f);
		
		BitmapFont.TextBounds bound=Assets.countFont.getBounds(strCount);
		// Bounds are measured after scaling, so the digit stays centred on (240, 400) at every
		// size.
		Assets.countFont.draw(spriteBatch, strCount,240f-bound.width/2f, 400f+bound.height/2f);
		
		Assets.countFont.scale(1f-img.scaleX);
	}
	
}
