/*
 * Switches the shared AssetManager between three asset sets, the menu and two game modes, each
 * given by arrays of atlas, texture, music and sound paths. unloadAndLoad finds which keys of the
 * previous set are absent from the next, unloads them, and queues every key of the next set;
 * update must then be polled each frame until the manager reports completion, when the listener
 * receives the id given to unloadAndLoad once. The id lookups return null for any other id, which
 * leaves that side of a switch empty.
 */
package com.garretix.king.jump.asset;

import static com.garretix.king.jump.asset.Assets.*;

import com.badlogic.gdx.assets.AssetErrorListener;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;

import java.util.ArrayList;

public class LoadAssets implements AssetErrorListener {
	public static String[] arrMenuAtlas = { PACK_COMMON_ATLAS,PACK_MENU_ATLAS ,PACK_INFO_ATLAS};
	/**
	 * The common atlas is in all three sets and game12 in both game sets, so a switch keeps those
	 * and swaps only the mode-specific packs.
	 */
	public static String[] arrGameAtlas1 = { PACK_COMMON_ATLAS,PACK_GAME_1_ATLAS ,PACK_BOTH_GAME_ATLAS};
	public static String[] arrGameAtlas2 = { PACK_COMMON_ATLAS,PACK_GAME_2_ATLAS,PACK_BOTH_GAME_ATLAS};

	/**
	 * One texture list serves both game modes, so switching between game one and game two unloads
	 * no textures.
	 */
	public static String[] arrGameTexture = { GAME_1_BG_TEXTURE,
			GAME_2_BG_TEXTURE, GAME_BG_TOP_1_TEXTURE, GAME_BG_TOP_2_TEXTURE,
			GAME_BG_TOP_3_TEXTURE, GAME_BG_TOP_4_TEXTURE, GAME_1_BG_TOP_5_TEXTURE, GAME_2_BG_TOP_5_TEXTURE };

	public static String[] arrMenuTexture = { MENU_BG_TEXTURE, SETTING_BG_TEXTURE,
			GUIDE_BG_1_TEXTURE, GUIDE_BG_2_TEXTURE };

	public static String[] arrMenuSound = { BTN_SOUND };

	public static String[] arrGameSound1 = { BTN_SOUND, JUMP_SOUND1,
			JUMP_SOUND2, JUMP_SOUND3, JUMP_SOUND4, FINISH_JUMP_SOUND,
			START_TELEPORT_SOUND, FINISH_TELEPORT_SOUND, GET_SHIELD_SOUND,
			GET_ITEM_SOUND, HERO_FAIL_SOUND, HERO_LOST_LIFE_SOUND,
			START_QUICK_MOVE_SOUND, BALONCY_EX_SOUND, FROG_DIE_SOUND,
			FLOWER_DIE_SOUND, SPIDER_DIE_SOUND, DEVIL_DIE_SOUND , PHAOHOA_SOUND };

	public static String[] arrGameSound2 = { BTN_SOUND, JUMP_SOUND1,
			JUMP_SOUND2, JUMP_SOUND3, JUMP_SOUND4, FINISH_JUMP_SOUND,
			START_TELEPORT_SOUND, FINISH_TELEPORT_SOUND, GET_SHIELD_SOUND,
			HERO_FAIL_SOUND, START_QUICK_MOVE_SOUND,BIRD_SOUND,
			HERO_FLY_SOUND,HERO_TO_STAR_SOUND,BALONCY_EX_SOUND,MOUSE_DIE_SOUND,MAGICIAN_DIE_SOUND,
			FROG_DIE_SOUND,SPIDER_DIE_SOUND,DEVIL_DIE_SOUND,HIT_STAR_SOUND , PHAOHOA_SOUND};

	public static String[] arrGameMusic1 = { GAME_MUSIC_1 };
	public static String[] arrGameMusic2 = { GAME_MUSIC_2 };
	public static String[] arrMenuMusic = { MENU_MUSIC };
	
	/**
	 * Ids accepted by the getAssets lookups; each selects which of the arrays above describe a
	 * screen's assets.
	 */
	public static final int MENU_ASSETS_ID=1;
	public static final int GAME_ASSETS_ID_1=2;
	public static final int GAME_ASSETS_ID_2=3;

	boolean isCountWithPercent = false;
	int countTexture = 0;
	int countRegion = 0;
	int countSound = 0;
	int idLoader;
	public interface ILoadAssets {
		void finishLoadAsset(int id);
	}
	float percent;
	boolean isCheck;
	ILoadAssets loadListener;
	boolean isFinish;
	float process;
	public LoadAssets(ILoadAssets loadListener) {
		this.loadListener = loadListener;
	}

	public ILoadAssets getLoadListener() {
		return loadListener;
	}
	
	public void setLoadListener(ILoadAssets loadListener) {
		this.loadListener = loadListener;
	}
	
	ArrayList<String> listOldAssets = new ArrayList<String>();
	
	/**
	 * Example: idOld=MENU_ASSETS_ID, idCurr=GAME_ASSETS_ID_1 unloads the menu and info atlases,
	 * the menu music and all four menu textures, keeps the common atlas and button sound, then
	 * queues every game-one asset. An idOld outside 1..3 unloads nothing; id is only passed back
	 * to the listener.
	 */
	public void unloadAndLoad(int id,int idOld,int idCurr){
		idLoader=id;
		isCheck= false;
		isFinish=false;
		// Needed because addAssetsToUnload appends; entries left from the previous switch would be
		// unloaded again.
		listOldAssets.clear();
		//lay danh sach atlas can unload
		addAssetsToUnload(getAssetsAtlas(idOld),getAssetsAtlas(idCurr));
		addAssetsToUnload(getAssetsMusic(idOld),getAssetsMusic(idCurr));
		addAssetsToUnload(getAssetsSound(idOld),getAssetsSound(idCurr));
		addAssetsToUnload(getAssetsTexture(idOld),getAssetsTexture(idCurr));
		//unload and load asset
		unloadAssets();
		// Unloading runs before queueing, so a key in both sets is never dropped; every key of
		// idCurr is queued, kept ones included.
		loadAssets(idCurr);
	}
	private void loadAssets(int idCurr){
		loadAssetArr(getAssetsAtlas(idCurr),TextureAtlas.class);
		loadAssetArr(getAssetsTexture(idCurr), Texture.class);
		loadAssetArr(getAssetsMusic(idCurr),Music.class);
		loadAssetArr(getAssetsSound(idCurr),Sound.class);
	}
	public <T>void loadAssetArr(String[] arrAssets,Class<T> cls){
		if(arrAssets!=null){
			
			for(int i=0;i<arrAssets.length;i++){
				Assets.manager.load(arrAssets[i], cls);
			}
		}
	}
	private void unloadAssets(){
		for(int i=0;i<listOldAssets.size();i++){
			System.out.println("Unload: "+listOldAssets.get(i));
			Assets.manager.unload(listOldAssets.get(i));
		}
	}
	public String[] getAssetsAtlas(int id){
		switch(id){
		case MENU_ASSETS_ID:
			return arrMenuAtlas;
		case GAME_ASSETS_ID_1:
			return arrGameAtlas1;
		case GAME_ASSETS_ID_2:
			return arrGameAtlas2;
		}
		return null;
	}
	public String[] getAssetsTexture(int id){
		switch(id){
		case MENU_ASSETS_ID:
			return arrMenuTexture;
		case GAME_ASSETS_ID_1:
			return arrGameTexture;
		case GAME_ASSETS_ID_2:
			return arrGameTexture;
		}
		return null;
	}
	public String[] getAssetsMusic(int id){
		switch(id){
		case MENU_ASSETS_ID:
			return arrMenuMusic;
		case GAME_ASSETS_ID_1:
			return arrGameMusic1;
		case GAME_ASSETS_ID_2:
			return arrGameMusic2;
		}
		return null;
	}
	public String[] getAssetsSound(int id){
		switch(id){
		case MENU_ASSETS_ID:
			return arrMenuSound;
		case GAME_ASSETS_ID_1:
			return arrGameSound1;
		case GAME_ASSETS_ID_2:
			return arrGameSound2;
		}
		return null;
	}
	// adds the old assets, then drops any that the new set still needs
	private void addAssetsToUnload(String [] arrOld,String[]arrCurr){
		if(arrOld!=null){
			for(int i=0;i<arrOld.length;i++){
				listOldAssets.add(arrOld[i]);
			}
		}
		// This pass scans the whole list, including entries added by earlier calls for other asset
		// kinds; i-- keeps the index on the element shifted into the removed slot.
		for(int i=0;i<listOldAssets.size();i++){
			if(arrCurr!=null){
				for(int k=0;k<arrCurr.length;k++){
					// Compares references, not contents; it matches because all arrays hold the
					// same static final String constants, so any path added here must be one of
					// those constants.
					if(listOldAssets.get(i)==arrCurr[k]){
						listOldAssets.remove(i);
						i--;
						break;
					}
				}
			}
		}
	}
	public float getProcess(){
		// Fraction from 0 to 1 of the current queue, taken from the manager.
		return Assets.manager.getProgress();
	}
	public void update(float dt){
		// Each call loads part of the queue and returns true once it is empty; isCheck, reset by
		// unloadAndLoad, makes the listener fire only on the first finished frame, and a null
		// listener throws at that point.
		isFinish=Assets.manager.update();
		if(!isCheck){
			if(isFinish){	
				isCheck=true;
				loadListener.finishLoadAsset(idLoader);
			}
		}
	}
	public boolean isFinish(){
		return true;
	}

	@Override
	public void error(String fileName, Class type, Throwable throwable) {
	}

}
