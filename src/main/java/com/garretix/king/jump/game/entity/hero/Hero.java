/*
 * Controls the player hero, who climbs at one of two fixed wall positions, jumps across to the
 * other wall, falls when a life is lost, and can change into bird, star or fly helpers that then
 * steer its position. tick advances jump or fall motion, or hands movement to the active helper;
 * it then runs the timed shield, speed, hurt and teleport effects, which change the map's speed
 * through World.map, and applies any pending change of form reported by CEngine. draw picks what
 * to render from the same state. The end of a jump or fall animation calls back into
 * onAnimationEnd, which moves the hero to its next state. init must run before reset, tick or
 * draw, because it creates the animation, regions and emitters they use.
 */
package com.garretix.king.jump.game.entity.hero;

import com.badlogic.gdx.graphics.g2d.ParticleEmitter;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.garretix.king.jump.CSound;
import com.garretix.king.jump.asset.Assets;
import com.garretix.king.jump.game.CEngine;
import com.garretix.king.jump.game.Map;
import com.garretix.king.jump.game.World;
import com.garretix.king.jump.game.entity.AnimatedSprite;
import com.garretix.king.jump.game.entity.Entity;
import com.garretix.king.jump.game.entity.GameEffect;
import com.garretix.king.jump.game.entity.Shield;
import com.garretix.king.jump.screen.GameScreen;

public class Hero extends Entity implements AnimatedSprite.IAnimationListener {
    /**
     * X_LEFT_HERO and X_RIGHT_HERO are the two wall x positions and Y_HERO is the climbing height;
     * toClimbing snaps to them and startFall uses them to pick a direction.
     */
    public static int X_LEFT_HERO = 80;
    public static int X_RIGHT_HERO = 400;
    public static int Y_HERO = 150;
    /**
     * States are consecutive ints from 0 to 7; updateAnimation only sets frames for climbing,
     * jumping and the first falling state.
     */
    public static final int CLIMBING_STATE = 0;
    public static final int JUMPING_STATE = CLIMBING_STATE + 1;
    public static final int FAILING_1_STATE = JUMPING_STATE + 1;
    public static final int FAILING_2_STATE = FAILING_1_STATE + 1;
    public static final int TORNADO_STATE = FAILING_2_STATE + 1;
    public static final int BIRD_STATE = TORNADO_STATE + 1;
    public static final int STAR_STATE = BIRD_STATE + 1;
    public static final int FLY_STATE = STAR_STATE + 1;
    /**
     * Sizes passed to setSpriteSize and setTextureSize in updateAnimation; falling sets only the
     * texture size, so the sprite size from the previous state stays.
     */
    private static int wSprite_climb = 75;
    private static int hSprite_climb = 50;
    private static int wTexture_climb = 75;
    private static int hTexture_climb = 75;
    private static int wSprite_jump = 75;
    private static int hSprite_jump = 75;
    private static int wTexture_jump = 75;
    private static int hTexture_jump = 75;
    private static int wTexture_fall = 75;
    private static int hTexture_fall = 75;


    /**
     * Jump physics: with vy starting at 500 and gravity -3125, the hero is back at its start
     * height after 2*500/3125 = 0.32 s, which matches the eight 40-unit jump frames, and vx of
     * 1000 covers 320, exactly the gap from 80 to 400.
     */
    private static float VX_JUMP = 1000;
    private static float VY_JUMP = 500;
    private static float DVY_JUMP = -3125;

    /**
     * Fall motion; the sign of the horizontal speed comes from the direction in startFall.
     */
    private static float VX_FALL = 200;
    private static float VY_FALL = 0;
    private static float DVY_FALL = -500;

    private int numTest = 0;
    private int numUpdate = 0;

    /**
     * Flags for timed effects; while a flag is set, tick calls the matching update method,
     * whatever the state.
     */
    private boolean isHasShield = false;
    private boolean isHasSpeed = false;
    private boolean isHasTeleport = false;
    private boolean isHurt = false;

    private ParticleEmitter runEmitter;

    private Shield shield;
    private HeroFly heroFly;
    private HeroStar heroStar;
    private Bird bird;

    /**
     * Climb and jump arrays hold atlas frames on the left side with flipped copies on the right;
     * the fall arrays are the other way round.
     */
    private TextureRegion[] arrClimbLeftRegion = new TextureRegion[8];
    private TextureRegion[] arrClimbRightRegion = new TextureRegion[8];
    private TextureRegion[] arrJumpLeftRegion = new TextureRegion[8];
    private TextureRegion[] arrJumpRightRegion = new TextureRegion[8];
    private TextureRegion[] arrFailLeftRegion = new TextureRegion[4];
    private TextureRegion[] arrFailRightRegion = new TextureRegion[4];

    /**
     * Per-frame durations, one per frame in the matching region arrays.
     */
    private long[] arrClimbDur = {70, 70, 70, 70, 70, 70, 70, 70};
    private long[] arrJumpDur = {40, 40, 40, 40, 40, 40, 40, 40};
    private long[] arrFallDur = {100, 100, 100, 100};

    private AnimatedSprite animate;
    private int type;

    /**
     * Map speed while falling: startFall sets it to 0 and tick adds dvHeroWithMap per second, so
     * after 0.5 s of falling World.map gets 500.
     */
    private float vHeroWithMap = 5000;
    private float dvHeroWithMap = 1000;

    /**
     * Shield lasts 10 s and speed lasts 6 s, timed by the accumulators in updateShield and
     * updateSpeed.
     */
    private float timeUpdateSheild = 0f;
    private float timeSheildLimit = 10f;
    private float timeSpeedLimit = 6f;

    /**
     * Hurt lasts 2 s; endMoveHurt makes the halfway map slowdown happen only once per hurt.
     */
    private float timeUpdateHurt = 0f;
    private float timeHurtLimit = 2f;
    private boolean endMoveHurt = false;


    /**
     * Teleport runs in five phases with cumulative ends at 0.5, 1.0, 2.0, 2.5 and 3.0 s;
     * stepUpdateTeleport from 0 to 4 makes each phase's sound or speed change fire only once.
     */
    private int stepUpdateTeleport = 0;
    private float scaleTeleport = 0.1f, alphaTeleport = 0;
    private float rotate1Teleport = 0, rotate2Teleport = 0;
    private float timeUpdateTeleport = 0f;
    private float timeTeleportLimit1 = .5f;
    private float timeTeleportLimit2 = .5f + timeTeleportLimit1;
    private float timeTeleportLimit3 = 1f + timeTeleportLimit2;
    private float timeTeleportLimit4 = .5f + timeTeleportLimit3;
    private float timeTeleportLimit5 = .5f + timeTeleportLimit4;
    private TextureRegion tornadoRegion1, tornadoRegion2;

    /**
     * Drawn only while the speed effect is active, through drawRunEmitter.
     */
    private ParticleEmitter fastRunEmitter;

    private float timeUpdateSpeed;

    /**
     * Helpers get this hero as a back reference; no textures are loaded here, which waits for
     * init.
     */
    public Hero() {
        bird = new Bird(this);
        heroFly = new HeroFly(this);
        heroStar = new HeroStar(this);
        shield = new Shield();
    }


    /**
     * The bird, fly and star helpers load their assets only in game 2 mode; in other modes their
     * states must not be entered.
     */
    public void init() {
        this.animate = new AnimatedSprite();
        shield.init();
        if (CEngine.get().isPlayGame2()) {
            bird.init();
            heroFly.init();
            heroStar.init();

        }

        tornadoRegion1 = Assets.getTextureRegion(Assets.TORNADO_1_REGION, Assets.PACK_BOTH_GAME_ATLAS);
        tornadoRegion2 = Assets.getTextureRegion(Assets.TORNADO_2_REGION, Assets.PACK_BOTH_GAME_ATLAS);

        // create left and right climbing regions
        for (int i = 0; i < 8; i++) {
            arrClimbLeftRegion[i] = Assets.getTextureRegion(Assets.CLIMBING_REGION + (i + 1), Assets.PACK_BOTH_GAME_ATLAS);
            // The copy constructor gives a separate region on the same texture, so flipping the
            // copy leaves the left frame as it is.
            arrClimbRightRegion[i] = new TextureRegion(arrClimbLeftRegion[i]);
            arrClimbRightRegion[i].flip(true, false);
        }
        // create left and right jumping regions
        for (int i = 0; i < 8; i++) {
            arrJumpLeftRegion[i] = Assets.getTextureRegion(Assets.JUMPING_REGION + (i + 1), Assets.PACK_BOTH_GAME_ATLAS);
            arrJumpRightRegion[i] = new TextureRegion(arrJumpLeftRegion[i]);
            arrJumpRightRegion[i].flip(true, false);
        }
        // create right and left falling regions
        for (int i = 0; i < 4; i++) {
            // Falling frames come from the atlas facing right, and the left ones are the flipped
            // copies.
            arrFailRightRegion[i] = Assets.getTextureRegion(Assets.FAILING_REGION + (i + 1), Assets.PACK_BOTH_GAME_ATLAS);
            arrFailLeftRegion[i] = new TextureRegion(arrFailRightRegion[i]);
            arrFailLeftRegion[i].flip(true, false);
        }

        runEmitter = GameEffect.creatRunEffect();
        fastRunEmitter = GameEffect.creatFastRunEffect();
        // reset is last because updateAnimation needs animate and the region arrays filled above.
        this.reset();
    }

    /**
     * Puts the hero back on the left wall, climbing, and turns off the shield.
     */
    public void reset() {
        this.direction = Entity.LEFT_DIRECTION;
        this.state = CLIMBING_STATE;
        updateAnimation();
        shield.reset();
        setPos(X_LEFT_HERO, Y_HERO);
        shield.setPos(X_LEFT_HERO, Y_HERO);

        isHasShield = false;
    }

    public void tick(float deltaTime) {
        // Jump motion: gravity changes vy first, then the new vy moves y, so each step uses the
        // updated speed.
        if (state == JUMPING_STATE) {
            this.x += vx * deltaTime;
            this.vy += this.DVY_JUMP * deltaTime;
            this.y += vy * deltaTime;
        }

        // Falling also speeds up the map; once y drops below 0, game over is flagged on every
        // later tick.
        if (state == FAILING_1_STATE) {

            vHeroWithMap += dvHeroWithMap * deltaTime;
            World.map.setV(vHeroWithMap);
            this.x += this.vx * deltaTime;
            this.vy += this.dvy * deltaTime;
            this.y += vy * deltaTime;

            if (y < 0) {
                CEngine.get().setGameOver(true);
            }
        }

        // In a helper form the hero's position copies the helper's, and its own frame animation is
        // paused.
        if (state == BIRD_STATE) {
            bird.tick(deltaTime);
            setPos(bird.x, bird.y);
        } else if (state == STAR_STATE) {
            heroStar.tick(deltaTime);
            setPos(heroStar.x, heroStar.y);
        } else if (state == FLY_STATE) {
            heroFly.tick(deltaTime);
            setPos(heroFly.x, heroFly.y);
        } else {
            this.animate.update(deltaTime);
        }

        if (isHasShield) {
            updateShield(deltaTime);
        }

        if (isHasSpeed) {
            updateSpeed(deltaTime);
        }

        if (isHurt) {
            updateHurt(deltaTime);
        }

        if (isHasTeleport) {
            updateTeleport(deltaTime);
        }

        // Both emitters sit at the hero's feet, half its height below its centre.
        runEmitter.update(deltaTime);
        runEmitter.setPosition(this.x, this.y - this.height / 2f);

        fastRunEmitter.update(deltaTime);
        fastRunEmitter.setPosition(this.x, this.y - this.height / 2f);

        // A pending change of form is applied once and then cleared through resetEntityTouch, so
        // it does not repeat on the next tick.
        if (CEngine.get().isHeroCanChange()) {
            int typeChange = CEngine.get().getTypeEntityTouch();
            // 1: star, 2: teleport, 3: fly, 4: bird
            if (typeChange == CEngine.STAR_TYPE) {
                toStar();
            } else if (typeChange == CEngine.MOUSE_TYPE) {
                teleport();
            } else if (typeChange == CEngine.MAGICIAN_TYPE) {
                toFly();
            } else if (typeChange == CEngine.DEVIL_TYPE) {
                toBird();
            }
            CEngine.get().resetEntityTouch();
        }

    }

    /**
     * During the last 2 s of the 10 s shield, spawning is skipped on every tick so nothing appears
     * just as protection ends; at 10 s the shield is turned off and its timer reset.
     */
    private void updateShield(float deltaTime) {
        timeUpdateSheild += deltaTime;

        shield.tick(deltaTime);
        shield.setPos(this.x, this.y);

        if (timeUpdateSheild >= (timeSheildLimit - 2)) {
            World.map.skipSpaw(10);
        }

        if (timeUpdateSheild >= timeSheildLimit) {
            isHasShield = false;
            timeUpdateSheild = 0f;
        }
    }

    /**
     * Spawning is skipped from 4.5 s on; at 6 s the effect ends and creaseV(300) changes the map
     * speed.
     */
    private void updateSpeed(float deltaTime) {
        timeUpdateSpeed += deltaTime;

        if (timeUpdateSpeed >= (timeSpeedLimit - 1.5f)) {
            World.map.skipSpaw(10);
        }

        if (timeUpdateSpeed >= timeSpeedLimit) {
            isHasSpeed = false;
            timeUpdateSpeed = 0f;
            World.map.creaseV(300);
        }
    }

    /**
     * After 1 s (half of timeHurtLimit) creaseV(-200) is called once; at 2 s the hero is shown
     * again and every hurt field is reset for the next hit.
     */
    private void updateHurt(float deltaTime) {
        timeUpdateHurt += deltaTime;

        if (!endMoveHurt && timeUpdateHurt > (timeHurtLimit / 2)) {
            World.map.creaseV(-200);
            endMoveHurt = true;
        }

        // blink while hurt
        int check = (int) (timeUpdateHurt * 1000);
        // Time in thousandths of a second mod 100 switches visibility every 0.05 s: at 0.23 s, 230
        // % 100 = 30, so hidden; at 0.27 s, 70, so shown.
        if (check % 100 < 50) {
            isShow = false;
        } else {
            isShow = true;
        }


        if (timeUpdateHurt >= timeHurtLimit) {
            isHurt = false;
            isShow = true;
            timeUpdateHurt = 0f;
            endMoveHurt = false;
        }
    }

    /**
     * Sets the tornado scale, alpha and angles that draw uses, while the phase chain hides the
     * hero, boosts the map and brings the hero back.
     */
    private void updateTeleport(float deltaTime) {
        timeUpdateTeleport += deltaTime;

        // The centre tornado turns at -360 degrees per second and the orbiting pair at -180; each
        // angle is wrapped back into (-360, 0].
        rotate1Teleport = rotate1Teleport - 360 * deltaTime;
        if (rotate1Teleport <= -360) {
            rotate1Teleport = rotate1Teleport + 360;
        }
        rotate2Teleport = rotate2Teleport - 180 * deltaTime;
        if (rotate2Teleport <= -360) {
            rotate2Teleport = rotate2Teleport + 360;
        }

        // Phase 1 (to 0.5 s): the tornado grows by 3 scale and 5 alpha per second.
        if (timeUpdateTeleport <= timeTeleportLimit1) {
            if (stepUpdateTeleport == 0) {
                stepUpdateTeleport = 1;
            }
            scaleTeleport += 3 * deltaTime;
            alphaTeleport += 5 * deltaTime;
        } else if (timeUpdateTeleport <= timeTeleportLimit2) {
            if (stepUpdateTeleport == 1) {
                stepUpdateTeleport = 2;
                CSound.playStartTeleport();
            }
            isShow = false;

            scaleTeleport -= 3 * deltaTime;
            alphaTeleport -= 5 * deltaTime;
        } else if (timeUpdateTeleport <= timeTeleportLimit3) {
            if (stepUpdateTeleport == 2) {
                stepUpdateTeleport = 3;
                World.map.creaseV(Map.V_ADD_TELEPORT);

            }
            scaleTeleport = 0;
            isShow = false;
        } else if (timeUpdateTeleport <= timeTeleportLimit4) {
            if (stepUpdateTeleport == 3) {
                stepUpdateTeleport = 4;
                CSound.playFinishTeleport();
                World.map.creaseV(4000);

            }
            scaleTeleport += 3 * deltaTime;
            alphaTeleport += 5 * deltaTime;
        } else if (timeUpdateTeleport <= timeTeleportLimit5) {
            isShow = true;
            scaleTeleport -= 3 * deltaTime;
            alphaTeleport -= 5 * deltaTime;
        } else {
            scaleTeleport = 0;
            alphaTeleport = 0;
            timeUpdateTeleport = 0f;
            stepUpdateTeleport = 0;
            isHasTeleport = false;
        }
        // From 1.7 s (3.0 - 1.3) until the reset, spawning is skipped on every tick.
        if (timeUpdateTeleport >= (timeTeleportLimit5 - 1.3f)) {
            World.map.skipSpaw(10);
        }

    }


    /**
     * Changes the state only; callers that need new frames call updateAnimation afterwards.
     */
    public void setState(int state) {
        this.state = state;
    }

    /**
     * A helper form draws the helper and the run emitter; otherwise the hero is drawn only while
     * isShow is set, at 40% alpha during speed, and the batch colour is set back to opaque
     * afterwards.
     */
    public void draw(SpriteBatch batcher) {
        if (state == BIRD_STATE) {
            bird.draw(batcher);
            runEmitter.draw(batcher);
        } else if (state == STAR_STATE) {
            heroStar.draw(batcher);
            runEmitter.draw(batcher);

        } else if (state == FLY_STATE) {
            heroFly.draw(batcher);
            runEmitter.draw(batcher);

        } else {
            if (isShow) {
                if (isHasShield) {
                    shield.draw(batcher);
                }
                if (isHasSpeed) {
                    batcher.setColor(1,1,1,.4f);
                }
                animate.draw(batcher, this.getXdraw(), this.getYdraw());
                batcher.setColor(1,1,1,1);
                if (CEngine.get().getNumEntityTouch() > 0) {
                    runEmitter.draw(batcher);
                }
                drawRunEmitter(batcher);
            }
        }


        // The teleport tornado is drawn whatever the state: one tornado centred on the hero and
        // two small ones on opposite sides of a circle of radius 100*scale; at scale 1 and angle
        // -90 they sit at (x, y-100) and (x, y+100).
        if (isHasTeleport) {
            float wTornado1 = tornadoRegion1.getRegionWidth();
            float hTornado1 = tornadoRegion1.getRegionHeight();

            float wTornado2 = tornadoRegion2.getRegionWidth();
            float hTornado2 = tornadoRegion2.getRegionHeight();

            batcher.setColor(1,1,1,alphaTeleport);

            batcher.draw(tornadoRegion1, x - wTornado1 / 2, y - hTornado1 / 2, wTornado1 / 2, hTornado1 / 2, wTornado1, hTornado1, scaleTeleport, scaleTeleport, rotate1Teleport);

            float x2 = (float) (x + 100*scaleTeleport* Math.cos(Math.toRadians(rotate2Teleport)));
            float y2 = (float) (y + 100*scaleTeleport* Math.sin(Math.toRadians(rotate2Teleport)));

            float x3 = (float) (x + 100*scaleTeleport* Math.cos(Math.toRadians(rotate2Teleport + 180)));
            float y3 = (float) (y + 100*scaleTeleport* Math.sin(Math.toRadians(rotate2Teleport + 180)));

            batcher.draw(tornadoRegion2, x2 - wTornado2 / 2, y2 - hTornado2 / 2, wTornado2 / 2, hTornado2 / 2, wTornado2, hTornado2, scaleTeleport, scaleTeleport, rotate2Teleport);
            batcher.draw(tornadoRegion2, x3 - wTornado2 / 2, y3 - hTornado2 / 2, wTornado2 / 2, hTornado2 / 2, wTornado2, hTornado2, scaleTeleport, scaleTeleport, rotate2Teleport);

            batcher.setColor(1,1,1,1);
        }
    }

    /**
     * Keeps the shield and run emitter on the hero whenever its position is set, including while
     * it follows a helper.
     */
    @Override
    public void setPos(float x, float y) {
        super.setPos(x, y);
        if (isHasShield) {
            shield.setPos(x, y);
        }
        runEmitter.setPosition(x, y - height / 2f);
    }

    public void drawRunEmitter(SpriteBatch batcher) {

        if (isHasSpeed) {
            fastRunEmitter.draw(batcher);
        }
    }

    /**
     * Climbing frames loop; jump and fall frames register this hero as listener, so onAnimationEnd
     * runs when they finish. Other states leave the current animation as it is.
     */
    public void updateAnimation() {
        switch (state) {
            case CLIMBING_STATE:
                if (direction == Entity.LEFT_DIRECTION) {
                    animate.setTextureRegion(arrClimbLeftRegion);
                    animate.animate(arrClimbDur, 0, arrClimbDur.length - 1, true);
                } else {
                    animate.setTextureRegion(arrClimbRightRegion);
                    animate.animate(arrClimbDur, 0, arrClimbDur.length - 1, true);
                }

                setSpriteSize(wSprite_climb, hSprite_climb);
                setTextureSize(wTexture_climb, hTexture_climb);
                break;
            case JUMPING_STATE:
                if (direction == Entity.LEFT_DIRECTION) {
                    animate.setTextureRegion(arrJumpLeftRegion);
                    animate.animate(arrJumpDur, 0, arrJumpDur.length - 1, 0, this);
                } else {
                    animate.setTextureRegion(arrJumpRightRegion);
                    animate.animate(arrJumpDur, 0, arrJumpDur.length - 1, 0, this);
                }
                setSpriteSize(wSprite_jump, hSprite_jump);
                setTextureSize(wTexture_jump, hTexture_jump);
                break;
            case FAILING_1_STATE:
                if (direction == Entity.LEFT_DIRECTION) {
                    animate.setTextureRegion(arrFailLeftRegion);
                } else {
                    animate.setTextureRegion(arrFailRightRegion);
                }
                setTextureSize(wTexture_fall, hTexture_fall);
                animate.animate(arrFallDur, 0, arrFallDur.length - 1, 3, this);
                break;
        }
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    /**
     * A jump is allowed only while climbing and not teleporting; a hero on the left wall gets
     * positive vx toward the right wall, and the other way round.
     */
    public void jump() {
        if (getState() == CLIMBING_STATE && !isHasTeleport) {
            CSound.playJump();
            setState(JUMPING_STATE);
            vy = VY_JUMP;
            if (this.direction == Entity.LEFT_DIRECTION) {
                vx = VX_JUMP;
            } else {
                vx = -VX_JUMP;
            }
            updateAnimation();
        }
    }

    /**
     * Leaves a life lost but no fall; updateHurt then blinks the hero and undoes part of the map
     * speed change.
     */
    public void hurt() {
        CSound.playHeroLostLife();
        isHurt = true;
        World.map.creaseV(Map.V_ADD_HURT);
    }


    /**
     * Skipped while speed is active, so the boost never stacks; updateSpeed ends it.
     */
    public void quickMove() {
        if (!isHasSpeed) {
            CSound.playHeroStartQuickMove();
            isHasSpeed = true;
            World.map.creaseV(Map.V_ADD_QUICK_MOVE);
        }
    }

    public void teleport() {
        if (!isHasTeleport) {
            isHasTeleport = true;
        }
    }

    /**
     * The hero faces the nearer wall, and vx is the negated direction times 200, so its sign
     * depends on that choice; map speed ramps up again from 0.
     */
    public void startFall() {
        CSound.playHeroFail();
        setState(FAILING_1_STATE);
        vHeroWithMap = 0;
        if (Math.abs(this.x - this.X_LEFT_HERO) < Math.abs(this.x - this.X_RIGHT_HERO)) {
            this.direction = Entity.LEFT_DIRECTION;
        } else {
            this.direction = Entity.RIGHT_DIRECTION;
        }
        this.vx = -this.direction * VX_FALL;
        this.vy = VY_FALL;

        this.dvy = DVY_FALL;

        updateAnimation();
    }

    /**
     * Called again at the end of each fall animation, which restarts it, so the fall keeps playing
     * until y goes below 0.
     */
    public void longFall() {
        setState(FAILING_1_STATE);

        updateAnimation();
    }

    /**
     * Snaps to the nearer wall: at x = 250 the distances are 170 and 150, so the hero goes to the
     * right wall; an exact tie at 240 also goes right because the test is strict.
     */
    public void toClimbing() {

        setState(CLIMBING_STATE);

        if (Math.abs(this.x - this.X_LEFT_HERO) < Math.abs(this.x - this.X_RIGHT_HERO)) {
            this.x = this.X_LEFT_HERO;
            this.direction = Entity.LEFT_DIRECTION;
        } else {
            this.x = this.X_RIGHT_HERO;
            this.direction = Entity.RIGHT_DIRECTION;
        }

        this.y = this.Y_HERO;

        updateAnimation();
    }

    /**
     * The landing sound is not played during a teleport.
     */
    public void finishJump() {

        if (!isHasTeleport) {
            CSound.playFinishJump();
        }
        toClimbing();
    }

    public void finishTornado() {
        toClimbing();
    }

    /**
     * The helper starts from the hero's current position; tick then copies the helper's position
     * back each frame.
     */
    public void toBird() {
        numUpdate = 0;
        setState(BIRD_STATE);
        this.bird.show(x, y);
        CSound.playHeroToBird();
    }

    private void finishBird() {
        toClimbing();
    }

    public void toStar() {
        setState(STAR_STATE);
        this.heroStar.show(x, y, vx);
        CSound.playHeroToStar();
    }

    private void finishStar() {
        toClimbing();
    }

    public void toFly() {
        setState(FLY_STATE);
        this.heroFly.show(x, y);
        CSound.playHeroFly();
    }

    private void finishFly() {
        toClimbing();
    }

    /**
     * Each state is checked in turn; finishJump switches to climbing, so no later check matches
     * afterwards, and longFall keeps the first falling state, which no later check matches.
     */
    public void onAnimationEnd(AnimatedSprite animatedSprite) {

        if (state == JUMPING_STATE) {
            finishJump();
        }

        if (state == FAILING_1_STATE) {
            longFall();
        }

        if (state == FAILING_2_STATE) {
            GameScreen.resetGame();
        }


        if (state == BIRD_STATE) {
            finishBird();
        }

        if (state == TORNADO_STATE) {
            finishTornado();
        }

        if (state == STAR_STATE) {
            finishStar();
        }

        if (state == FLY_STATE) {
            finishFly();
        }

    }


    /**
     * A hit counts only when the hero is in none of the protected conditions; it costs a life and
     * clears pending touches, then the hero falls if no lives are left or in the castle game type,
     * otherwise it only gets hurt.
     */
    public void touchEnemy() {
        if (!isHasSpeed && !isHasShield && !isHurt && !isHasTeleport && state != FAILING_1_STATE && (state != STAR_STATE && state != FLY_STATE && state != BIRD_STATE)) {
            CEngine.get().lostLife();
            CEngine.get().resetEntityTouch();
            CEngine.get().resetCommonItemTouch();
            if (CEngine.get().isEmptyLife() || CEngine.get().getGameType() == CEngine.CASTLE_GAME_TYPE) {
                startFall();
            } else {
                hurt();
            }
        }
    }

    public void touchFireBall() {
        if (state == STAR_STATE) {

        }
    }

    public void touchObstacle() {
    }

    /**
     * Flying enemies can hit the hero only while it is climbing.
     */
    public void touchEnemyFly() {
        if (state == CLIMBING_STATE) {
            touchEnemy();
        }
    }

    public void touchPoisonousFrog() {
    }

    public void touchPoisonousSpider() {
    }

    public void touchItems(int type) {
    }

    public void toTest() {
    }

    public static float getLeftOffSet() {
        return X_LEFT_HERO;
    }

    public static float getRightOffSet() {
        return X_RIGHT_HERO;
    }

    /**
     * Returns false and leaves the running timer alone if a shield is already on; otherwise it
     * starts a fresh 10 s shield.
     */
    public boolean equipShield() {
        boolean check = true;
        if (isHasShield) {
            check = false;
        } else {
            timeUpdateSheild = 0f;
            isHasShield = true;
            CSound.playHasShield();
            check = true;
        }
        return check;
    }

    /**
     * Never true during a teleport; otherwise true with a shield or in any helper form.
     */
    public boolean isCanDestroy() {
        boolean check = false;
        if (!isHasTeleport) {
            if (isHasShield) {
                check = true;
            } else {
                if (getState() == STAR_STATE || state == FLY_STATE || state == BIRD_STATE) {
                    check = true;
                }
            }
        }

        return check;
    }

    /**
     * One timeline point at 0 means the given colour is used for the whole life of each particle.
     */
    public void setColorOfEmitter(float[] colors) {
        runEmitter.getTint().setColors(colors);
        runEmitter.getTint().setTimeline(new float[]{0f});
    }

    /**
     * False in any helper form or while speed is active.
     */
    public boolean heroCanEatEntity() {
        return getState() != STAR_STATE && state != FLY_STATE && state != BIRD_STATE && !isHasSpeed;
    }
}
