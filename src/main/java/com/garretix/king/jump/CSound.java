/*
 * Plays the game's background music and sound effects from Assets, all through static methods.
 * Every request checks Settings for whether sound is enabled before anything is heard.
 * currentMusic records the last track passed to playMusic so pause and resume, called from the
 * application lifecycle, can act on it.
 */
package com.garretix.king.jump;

import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.garretix.king.jump.asset.Assets;
import com.garretix.king.jump.util.Utility;

public class CSound
{
	public static Music bgMenuMusic, bgGame1Music, bgGame2Music, currentMusic = null;
	public static Sound btnSound;
	
	public static Sound jumpSound1, jumpSound2, jumpSound3;
	public static Sound 
	finishJumpSound, 
	startTeleportSound,
	finishTeleportSound,
	getShieldSound,
	getItemSound,
	heroFailSound,
	heroLostLifeSound,
	birdSound,
	heroFlySound,
	baloncyExSound,
	treeExSound,
	mouseDieSound,
	magicianDieSound,
	frogDieSound,
	flowerDieSound,
	spiderDieSound,
	devilDieSound,
	hitStarSound,
	startQuickMoveSound,
	heroToStarSound,
	showBannerSound;
	
	public void load()
	{
	}
	
	/**
	 * Any exception from pausing is printed and the call returns normally.
	 */
	public static void pause(){
		if(currentMusic != null){
			try {
				currentMusic.pause();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	
	public static void resume(){
		if(currentMusic != null){
			// Resumes through playMusic always with looping on, whatever the track was first
			// started with.
			playMusic(currentMusic, true);
		}
	}
	
	public static void playMusic(Music music, boolean isLooping){
		try {
		// The track is recorded as current even when sound is off, so a later resume can start it
		// once sound is enabled; the previous current track is not stopped here.
		if(currentMusic != music){
			currentMusic = music;
		}
			// Calling again for a track already playing does not restart it; any exception is
			// caught and ignored.
			if(Settings.get().isSoundEnabled() && !music.isPlaying()){
				music.setLooping(isLooping);
				music.play();
			}
		} catch (Exception e) {
		}
	}
	
	public static void playEffect(Sound sound){
		if(Settings.get().isSoundEnabled()){
			// Volume 1 is full; each call starts a new instance of the sound.
			sound.play(1);
		}
	}
	
	public static void playBgMenu(){
		playMusic(Assets.getMusic(Assets.MENU_MUSIC),true);
	}
	
	public static void playBgGame1(){
		// Volume is set to half before playing on every call, so a change made elsewhere is
		// overwritten each time this runs.
		Assets.getMusic(Assets.GAME_MUSIC_1).setVolume(0.5f);
		playMusic(Assets.getMusic(Assets.GAME_MUSIC_1),true);
	}
	
	public static void playBgGame2(){
		Assets.getMusic(Assets.GAME_MUSIC_2).setVolume(0.5f);
		playMusic(Assets.getMusic(Assets.GAME_MUSIC_2),true);
	}
	
	public static void stopBgMenu(){
		// Stopping does not clear currentMusic, so a later resume starts this track again from the
		// beginning.
		Assets.getMusic(Assets.MENU_MUSIC).stop();
	}
	
	public static void stopBgGame1(){
		Assets.getMusic(Assets.GAME_MUSIC_1).stop();
	}
	
	public static void stopBgGame2(){
		Assets.getMusic(Assets.GAME_MUSIC_2).stop();
	}
	
	public static void playButton() {
		playEffect(Assets.getSound(Assets.BTN_SOUND));
	}
	
	
	
	public static void playJump() {
		// Only draws 0 to 3 pick a jump sound, one per asset; any other draw plays nothing, so
		// some jumps are silent.
		int jumpId = Utility.random(0, 9);
		
		if(jumpId == 0) {
			playEffect(Assets.getSound(Assets.JUMP_SOUND1));
		} else if(jumpId == 1) {
			playEffect(Assets.getSound(Assets.JUMP_SOUND2));
		} else if(jumpId == 2) {
			playEffect(Assets.getSound(Assets.JUMP_SOUND3));
		} else if(jumpId == 3) {
			playEffect(Assets.getSound(Assets.JUMP_SOUND4));
		}
	}
	
	public static void playFinishJump() {
		playEffect(Assets.getSound(Assets.FINISH_JUMP_SOUND));
	}
	
	public static void playStartTeleport() {
		playEffect(Assets.getSound(Assets.START_TELEPORT_SOUND));
	}
	
	public static void playFinishTeleport() {
		playEffect(Assets.getSound(Assets.FINISH_TELEPORT_SOUND));
	}
	
	public static void playHasShield() {
		playEffect(Assets.getSound(Assets.GET_SHIELD_SOUND));
	}
	
	public static void playGetItem() {
		playEffect(Assets.getSound(Assets.GET_ITEM_SOUND));
	}
	
	public static void playHeroFail() {
		playEffect(Assets.getSound(Assets.HERO_FAIL_SOUND));
	}
	
	public static void playHeroLostLife() {
		playEffect(Assets.getSound(Assets.HERO_LOST_LIFE_SOUND));
	}
	
	public static void playHeroToBird() {
		playEffect(Assets.getSound(Assets.BIRD_SOUND));
	}
	
	public static void playHeroFly() {
		playEffect(Assets.getSound(Assets.HERO_FLY_SOUND));
	}
	
	public static void playHeroToStar() {
		playEffect(Assets.getSound(Assets.HERO_TO_STAR_SOUND));
	}
	
	
	public static void playBaloncyEx() {
		playEffect(Assets.getSound(Assets.BALONCY_EX_SOUND));
	}
	
	
	public static void playTreeEx() {
		playEffect(Assets.getSound(Assets.TREE_EX_SOUND));
	}
	
	
	public static void playMouseDie() {
		playEffect(Assets.getSound(Assets.MOUSE_DIE_SOUND));
	}
	
	
	public static void playMagicianDie() {
		playEffect(Assets.getSound(Assets.MAGICIAN_DIE_SOUND));
	}
	
	
	public static void playFrogDie() {
		playEffect(Assets.getSound(Assets.FROG_DIE_SOUND));
	}
	
	
	public static void playFlowerDie() {
		playEffect(Assets.getSound(Assets.FLOWER_DIE_SOUND));
	}
	
	
	public static void playSpiderDie() {
		playEffect(Assets.getSound(Assets.SPIDER_DIE_SOUND));
	}
	
	
	public static void playDevilDie() {
		playEffect(Assets.getSound(Assets.DEVIL_DIE_SOUND));
	}
	
	
	public static void playHitStar() {
		playEffect(Assets.getSound(Assets.HIT_STAR_SOUND));
	}
	
	
	public static void playHeroStartQuickMove() {
		playEffect(Assets.getSound(Assets.START_QUICK_MOVE_SOUND));
	}
	
	
	public static void playShowBanner() {
		playEffect(Assets.getSound(Assets.PHAOHOA_SOUND));
	}
	
}
