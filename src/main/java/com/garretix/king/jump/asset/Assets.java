/*
 * Keeps asset paths, atlas region names and one shared libGDX AssetManager that screens use to
 * queue, fetch and release textures, atlases, sounds and music. Each path constant is built from a
 * directory prefix and also serves as the manager's lookup key, so the same string must be used to
 * load, get and unload an asset. load() is called first: it binds the manager to Texture, creates
 * the fonts and effects directly, and builds the three loading-screen textures outside the manager
 * so a progress screen can draw before any queued asset finishes. The get methods return only
 * assets whose queued load has finished through the manager's update loop.
 */
package com.garretix.king.jump.asset;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.garretix.king.jump.game.entity.GameEffect;

public class Assets {

	/**
	 * Directory prefixes joined to the file names below; each resulting string is both the file
	 * path given to the manager and the key later used to fetch or unload it.
	 */
	public static final String atlasDir="data/textures/";
	public static final String soundDir="data/sounds/";
	public static final String musicDir="data/musics/";

	//pack
	public static final String PACK_MENU_ATLAS = atlasDir + "menu/pack";
	/**
	 * Atlas pack files; getTextureRegion takes one of these as its pack argument and looks a
	 * region name up inside that atlas, so a region name only means something together with the
	 * pack that holds it.
	 */
	public static final String PACK_GAME_1_ATLAS = atlasDir + "game1/pack";
	public static final String PACK_GAME_2_ATLAS = atlasDir + "game2/pack";
	public static final String PACK_BOTH_GAME_ATLAS = atlasDir + "game12/pack";
	public static final String PACK_COMMON_ATLAS = atlasDir + "common/pack";
	public static final String PACK_INFO_ATLAS = atlasDir + "info/pack";
	
	//textures
	public static final String EXIT_BG_TEXTURE=atlasDir+"exit.png";
	/**
	 * Standalone images loaded as Texture and read back with getTexture, except PROCESS,
	 * OUTLINE_PROCESS and BG_LOADING, which load() builds directly.
	 */
	public static final String PROCESS_TEXTURE=atlasDir+"process.png";
	public static final String OUTLINE_PROCESS_TEXTURE=atlasDir+"outlineProcess.png";
	public static final String SPL_BG_TEXTURE=atlasDir+"spl.png";
	public static final String MENU_BG_TEXTURE=atlasDir+"bgMenu.png";
	public static final String SETTING_BG_TEXTURE=atlasDir+"bgSetting.png";
	public static final String BG_LOADING_TEXTURE=atlasDir+"bgLoading.png";
	public static final String GAME_1_BG_TEXTURE=atlasDir+"bg1/bg.png";
	public static final String GAME_2_BG_TEXTURE=atlasDir+"bg2/bg.png";
	public static final String GAME_1_BG_TOP_5_TEXTURE=atlasDir+"bg1/bg5.png";
	public static final String GAME_2_BG_TOP_5_TEXTURE=atlasDir+"bg2/bg5.png";
	
	public static final String GAME_BG_TOP_1_TEXTURE=atlasDir+"bg1.png";
	public static final String GAME_BG_TOP_2_TEXTURE=atlasDir+"bg2.png";
	public static final String GAME_BG_TOP_3_TEXTURE=atlasDir+"bg3.png";
	public static final String GAME_BG_TOP_4_TEXTURE=atlasDir+"bg4.png";
	public static final String GUIDE_BG_1_TEXTURE=atlasDir+"guideBg1.png";
	public static final String GUIDE_BG_2_TEXTURE=atlasDir+"guideBg2.png";
	
	//region
	public static final String BTN_INFO_REGION="btnInfo"; 
	/**
	 * These are names of images inside the atlas packs, not file paths; they carry no directory
	 * and are resolved by TextureAtlas.findRegion, which matches the packed name exactly,
	 * including case.
	 */
	public static final String BTN_PLAY_AGAIN="btnPlayAgain"; 
	public static final String BTN_GAME_PAUSE="btnPause"; 
	public static final String BTN_RESUME_PLAY="btnResume"; 
	public static final String BTN_BACK_MENU="btnBackMenu"; 
	public static final String BTN_BUY_SHIELD="btnBuyShield"; 
	public static final String BTN_10_SHIELD="btn10Shield"; 
	public static final String BTN_25_SHIELD="btn25Shield";
	public static final String BTN_50_SHIELD="btn50Shield";
	public static final String BTN_SKIP_INTRO_REGION="btnSkip";
	public static final String BTN_GUIDE_REGION="btnGuide";
	public static final String BTN_BACK_REGION="btnBack";
	public static final String BTN_FOREST_REGION="btnForest";
	public static final String BTN_CASTLE_REGION="btnCastle";
	public static final String BTN_OK_REGION="btnOk";
	public static final String BTN_CLOSE_REGION="btnClose";
	public static final String BTN_SETTING_REGION="btnSetting";
	public static final String BTN_SOUND_ON_REGION="btnSoundOn";
	public static final String BTN_SOUND_OFF_REGION="btnSoundOff";
	public static final String BTN_SHIELD_REGION="btnShield";
	public static final String BTN_SHIELD_GAME_REGION="btnShieldGame";
	

	public static final String HERO_ICON_REGION="life";
	public static final String MOUSE_ICON_REGION="mouse";
	public static final String MAGICIAN_ICON_REGION="magician";
	public static final String DEVIL_ICON_REGION="devil";
	public static final String ITEM_ICON_REGION="item";
	
	public static final String INFO_GAME1_BG_1_REGION="game1info1";
	public static final String INFO_GAME1_BG_2_REGION="game1info2";
	public static final String INFO_GAME1_BG_3_REGION="game1info3";
	public static final String INFO_GAME1_BG_4_REGION="game1info4";
	public static final String INFO_GAME2_BG_1_REGION="game2info1";
	public static final String INFO_GAME2_BG_2_REGION="game2info2";
	public static final String INFO_GAME2_BG_3_REGION="game2info3";
	
	public static final String PROCESS_NOR_REGION="ProcessNor";
	public static final String PROCESS_BG_REGION="ProcessBg";
	public static final String BG_TEXT_REGION="bgTxt";
	public static final String COMMON_ITEM_REGION="commonItem";
	public static final String TEXT_INFO_BG_REGION="textBgInfo";
	public static final String HIGHSCORE_BANNER_REGION="highscoreBanner";
	public static final String UNLOCK_BANNER_REGION="unlockBanner";
	public static final String POPUP_REGION="popup";
	public static final String MENU_REGION="Menu";
	public static final String BIRD_REGION="Bird";
	public static final String FLY_HERO_REGION="HeroFly";
	public static final String SPLASH_REGION="Splash";
	public static final String SHORT_DEVIL_REGION="ShortDevil";
	public static final String MONSTER_FLOWER_REGION="MonsterFlower";
	public static final String MAGICIAN_REGION="Magician"; 
	public static final String WALL_REGION="wall";
	public static final String STAR_REGION="star";
	public static final String STAR_HERO_REGION="heroStar";
	public static final String SPEED_REGION="speed";
	public static final String FIRE_BALL_REGION="fireball";
	public static final String LIANA_REGION="liana";
	public static final String OVERHANG_REGION="overhang";
	public static final String TORNADO_1_REGION="tornado1";
	public static final String TORNADO_2_REGION="tornado2";
	public static final String LAUNDRY_REGION="laundry";
	public static final String ROPE_REGION="rope";
	public static final String TREE_BRANCH_REGION="treeBranch";
	public static final String TREE_WALL_REGION="cay";	
	public static final String POISONOUS_TREE_REGION="tree";
	public static final String SQUIRREL_REGION="squirrel";
	public static final String SPIDER_REGION="spider";
	public static final String JUMPING_REGION="jumping";
	public static final String FAILING_REGION="falling";
	public static final String CLIMBING_REGION="climbing";
	/**
	 * These four sound paths are written out in full instead of through soundDir, yet resolve to
	 * the same directory; LoadAssets queues them only in the game-two sound list.
	 */
	public static final String BIRD_SOUND="data/sounds/birdSound.ogg";
	public static final String HERO_FLY_SOUND="data/sounds/heroFlySound.ogg";
	public static final String HERO_TO_STAR_SOUND="data/sounds/heroToStarSound.ogg";
	public static final String HIT_STAR_SOUND="data/sounds/hitStarSound.ogg";

	public static final String SHIELD_REGION="shield";
	public static final String BALCONY_REGION ="balcony";
	public static final String TELEPORT_ITEM_REGION="teleportItem";
	/**
	 * Holds the same region name as SPEED_REGION, so both look up one image.
	 */
	public static final String SPEED_ITEM_REGION="speed";
	public static final String SHIELD_ITEM_REGION="shieldItem";
	public static final String MOUSE_REGION="mouse";
	public static final String FROG_REGION="Frog";


	//sound
	public static final String BTN_SOUND=soundDir+"button.ogg";
	public static final String JUMP_SOUND1=soundDir+"jumpSound1.ogg";
	public static final String JUMP_SOUND2=soundDir+"jumpSound2.ogg";
	public static final String JUMP_SOUND3=soundDir+"jumpSound3.ogg";
	public static final String JUMP_SOUND4=soundDir+"jumpSound4.ogg";
	public static final String FINISH_JUMP_SOUND=soundDir+"finishJumpSound.ogg";
	public static final String START_TELEPORT_SOUND=soundDir+"startTeleportSound.ogg";
	public static final String FINISH_TELEPORT_SOUND=soundDir+"finishTeleportSound.ogg";
	public static final String GET_SHIELD_SOUND=soundDir+"getShieldSound.ogg";
	public static final String GET_ITEM_SOUND=soundDir+"getItemSound.ogg";
	public static final String HERO_FAIL_SOUND=soundDir+"heroFailSound.ogg";
	public static final String HERO_LOST_LIFE_SOUND=soundDir+"heroLostLifeSound.ogg";
	public static final String START_QUICK_MOVE_SOUND=soundDir+"startQuickMoveSound.ogg";
	public static final String FROG_DIE_SOUND=soundDir+"frogDieSound.ogg";
	public static final String FLOWER_DIE_SOUND=soundDir+"flowerDieSound.ogg";
	public static final String MAGICIAN_DIE_SOUND=soundDir+"magicianDieSound.ogg";
	public static final String DEVIL_DIE_SOUND=soundDir+"devilDieSound.ogg";
	public static final String SPIDER_DIE_SOUND=soundDir+"spiderDieSound.ogg";
	public static final String BALONCY_EX_SOUND=soundDir+"baloncyExSound.ogg";
	public static final String TREE_EX_SOUND=soundDir+"baloncyExSound.ogg";
	public static final String PHAOHOA_SOUND=soundDir+"phaohoa.ogg";
	public static final String MOUSE_DIE_SOUND=soundDir+"mouseDieSound.ogg";

	
	//music
	public static final String MENU_MUSIC= musicDir+"Menu.ogg";
	public static final String GAME_MUSIC_1=musicDir+"Game1.ogg";
	public static final String GAME_MUSIC_2=musicDir+"Game2.ogg";
	
	/**
	 * Single static manager created at class load; every queued load, reference-counted unload and
	 * lookup in both asset classes goes through this one instance.
	 */
	public static AssetManager manager=new AssetManager();
	/**
	 * Built in load() with new Texture rather than through the manager, so they exist before any
	 * queue finishes and unloadAsset never releases them.
	 */
	public static Texture outlineProcessTexture;
	public static Texture processTexture;
	public static Texture bgLoading;
	/**
	 * Cleared at the start of load() and set once fonts and effects exist; it stays false if
	 * either step throws.
	 */
	public static boolean finishFirstLoad=false;
	
	// fonts
	private static final String DEFAULT_FONT = "font.fnt";
	private static final String INFO_FONT = "info.fnt";
	private static final String NUM_FONT = "num.fnt";
	/**
	 * COUNT_FONT names the same file as NUM_FONT, so countFont and numFont are separate BitmapFont
	 * objects built from one font file.
	 */
	private static final String COUNT_FONT = "num.fnt";

	public static BitmapFont infoFont;
	public static BitmapFont font;
	public static BitmapFont numFont;
	public static BitmapFont countFont;
	
	public static void loadTexture(String asset){
	}
	
	/**
	 * Creates textures and fonts, which need a live GL context, so it must run after the
	 * application has started; the manager is bound first, then fonts and effects, then the
	 * loading-screen textures.
	 */
	public static void load(){

		finishFirstLoad=false;
		// Lets libGDX reload managed textures through this manager when the GL context is lost and
		// restored.
		Texture.setAssetManager(manager);
		loadFonts();
		GameEffect.loadEffect();
		finishFirstLoad=true;
		bgLoading = new Texture(Gdx.files.internal(BG_LOADING_TEXTURE));
		processTexture = new Texture(Gdx.files.internal(PROCESS_TEXTURE));
		outlineProcessTexture = new Texture(Gdx.files.internal(OUTLINE_PROCESS_TEXTURE));
	}
	
	private static void loadFonts(){
		String fontDir = "data/fonts/";

		// The false argument leaves glyphs unflipped, for a y-up camera; each call reads the .fnt
		// file and its page image at once, not through the manager queue.
		font=new BitmapFont(Gdx.files.internal(fontDir+DEFAULT_FONT),false);
		infoFont=new BitmapFont(Gdx.files.internal(fontDir+INFO_FONT),false);
		numFont = new BitmapFont(Gdx.files.internal(fontDir+NUM_FONT),false);
		countFont=new BitmapFont(Gdx.files.internal(fontDir+COUNT_FONT),false);
	}
	
	/**
	 * Only queues the request; nothing is loaded until manager.update() is polled, after which the
	 * get methods can return it.
	 */
	public static <T>void loadAsset(String atlas,Class<T> cls){
		System.out.println("loadAsset "+atlas);
		manager.load(atlas, cls);
	}
	/**
	 * A null array is ignored, so a lookup result that may be null can be passed straight in;
	 * entries are queued in array order.
	 */
	public static <T>void loadAssets(String[] arr,Class<T> cls){
		if(arr!=null){
			for(int i=0;i<arr.length;i++){
				loadAsset(arr[i], cls);
			}
		}
	}
	/**
	 * Lowers the manager's reference count for this key; the asset is disposed only once no load
	 * of the same key remains, and an object fetched earlier must not be used after that.
	 */
	public static void unloadAsset(String atlas){
		
		manager.unload(atlas);
	}
	public static void unloadAssets(String[] arr){
		if(arr!=null){
			for(int i=0;i<arr.length;i++){
				unloadAsset(arr[i]);
			}
		}
	}
	/**
	 * Fetches the already loaded atlas under pack, then searches it by name; findRegion returns
	 * null when no region has that name, so a wrong name shows up later as a null region rather
	 * than here.
	 */
	public static TextureRegion getTextureRegion(String name,String pack){
		System.out.println("getTextureRegion: "+name);
		TextureAtlas temAtlas=manager.get(pack,TextureAtlas.class);
		return temAtlas.findRegion(name);
	}
	/**
	 * The key must be the exact path string the texture was queued with; manager.get throws if
	 * that asset has not finished loading.
	 */
	public static Texture getTexture(String name){
		return manager.get(name,Texture.class); 
	}
	public static Sound getSound(String sound){
		return manager.get(sound,Sound.class);
	}
	/**
	 * The manager hands back the same Music object for a key on every call, so two callers control
	 * one track.
	 */
	public static Music getMusic(String music){
		return manager.get(music, Music.class);
	}
}
