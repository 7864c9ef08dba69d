package com.garretix.king.jump;

import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.garretix.king.jump.asset.Assets;
import com.garretix.king.jump.util.Utility;

/**
 * Static audio helpers. Every play and stop call fetches the clip from Assets by path.
 */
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
	heroToStartSound,
	showBannerSound;
	
	public void load()
	{
	}
	
	/**
	 * Errors while pausing are printed and swallowed, so the app's pause never throws from here.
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
	
	/**
	 * Always restarts with looping on, however the track was first played.
	 */
	public static void resume(){
		if(currentMusic != null){
			playMusic(currentMusic, true);
		}
	}
	
	/**
	 * Errors here are swallowed silently, including those from a null music argument.
	 */
	public static void playMusic(Music music, boolean isLooping){
		try {
		if(currentMusic != music){
			// The track is remembered even when sound is off, so resume() can start it once sound
			// is enabled.
			currentMusic = music;
		}
			// Skips a track that is already playing, so it is not restarted from the beginning.
			if(Settings.get().isSoundEnabled() && !music.isPlaying()){
				music.setLooping(isLooping);
				music.play();
			}
		} catch (Exception e) {
		}
	}
	
	public static void playEffect(Sound sound){
		if(Settings.get().isSoundEnabled()){
			sound.play(1);
		}
	}
	
	public static void playBgMenu(){
		playMusic(Assets.getMusic("data/musics/Menu.ogg"),true);
	}
	
	public static void playBgGame1(){
		// The game tracks play at half volume. The menu track keeps its own volume.
		Assets.getMusic("data/musics/Game1.ogg").setVolume(0.5f);
		playMusic(Assets.getMusic("data/musics/Game1.ogg"),true);
	}
	
	public static void playBgGame2(){
		Assets.getMusic("data/musics/Game2.ogg").setVolume(0.5f);
		playMusic(Assets.getMusic("data/musics/Game2.ogg"),true);
	}
	
	/**
	 * Stopping does not clear currentMusic, so a later resume() can start this track again.
	 */
	public static void stopBgMenu(){
		Assets.getMusic("data/musics/Menu.ogg").stop();
	}
	
	public static void stopBgGame1(){
		Assets.getMusic("data/musics/Game1.ogg").stop();
	}
	
	public static void stopBgGame2(){
		Assets.getMusic("data/musics/Game2.ogg").stop();
	}
	
	public static void playButton() {
		playEffect(Assets.getSound("data/sounds/button.ogg"));
	}
	
	
	
	public static void playJump() {
		// Only results 0 to 3 pick a sound. Any other result plays nothing for that jump.
		int jumpId = Utility.random(0, 9);
		
		if(jumpId == 0) {
			playEffect(Assets.getSound("data/sounds/jumpSound1.ogg"));
		} else if(jumpId == 1) {
			playEffect(Assets.getSound("data/sounds/jumpSound2.ogg"));
		} else if(jumpId == 2) {
			playEffect(Assets.getSound("data/sounds/jumpSound3.ogg"));
		} else if(jumpId == 3) {
			playEffect(Assets.getSound("data/sounds/jumpSound4.ogg"));
		}
	}
	
	public static void playFinishJump() {
		playEffect(Assets.getSound("data/sounds/finishJumpSound.ogg"));
	}
	
	public static void playStartTeleport() {
		playEffect(Assets.getSound("data/sounds/startTeleportSound.ogg"));
	}
	
	public static void playFinishTeleport() {
		playEffect(Assets.getSound("data/sounds/finishTeleportSound.ogg"));
	}
	
	public static void playHasShield() {
		playEffect(Assets.getSound("data/sounds/getShieldSound.ogg"));
	}
	
	public static void playGetItem() {
		playEffect(Assets.getSound("data/sounds/getItemSound.ogg"));
	}
	
	public static void playHeroFail() {
		playEffect(Assets.getSound("data/sounds/heroFailSound.ogg"));
	}
	
	public static void playHeroLostLife() {
		playEffect(Assets.getSound("data/sounds/heroLostLifeSound.ogg"));
	}
	
	public static void playHeroToBird() {
		playEffect(Assets.getSound("data/sounds/birdSound.ogg"));
	}
	
	public static void playHeroFly() {
		playEffect(Assets.getSound("data/sounds/heroFlySound.ogg"));
	}
	
	public static void playHeroToStar() {
		playEffect(Assets.getSound("data/sounds/heroToStarSound.ogg"));
	}
	
	
	public static void playBaloncyEx() {
		playEffect(Assets.getSound("data/sounds/baloncyExSound.ogg"));
	}
	
	
	public static void playTreeEx() {
		// Plays the same file as playBaloncyEx.
		playEffect(Assets.getSound("data/sounds/baloncyExSound.ogg"));
	}
	
	
	public static void playMouseDie() {
		playEffect(Assets.getSound("data/sounds/mouseDieSound.ogg"));
	}
	
	
	public static void playMagicianDie() {
		playEffect(Assets.getSound("data/sounds/magicianDieSound.ogg"));
	}
	
	
	public static void playFogDie() {
		playEffect(Assets.getSound("data/sounds/frogDieSound.ogg"));
	}
	
	
	public static void playFlowerDie() {
		playEffect(Assets.getSound("data/sounds/flowerDieSound.ogg"));
	}
	
	
	public static void playSpiderDie() {
		playEffect(Assets.getSound("data/sounds/spiderDieSound.ogg"));
	}
	
	
	public static void playDevilDie() {
		playEffect(Assets.getSound("data/sounds/devilDieSound.ogg"));
	}
	
	
	public static void playHitStar() {
		playEffect(Assets.getSound("data/sounds/hitStarSound.ogg"));
	}
	
	
	public static void playHeroStartQuickMove() {
		playEffect(Assets.getSound("data/sounds/startQuickMoveSound.ogg"));
	}
	
	
	public static void playShowBanner() {
		playEffect(Assets.getSound("data/sounds/phaohoa.ogg"));
	}
	
}
