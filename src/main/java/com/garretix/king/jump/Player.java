package com.garretix.king.jump;

/**
 * The player; it holds nothing yet.
 */
public class Player {

}
