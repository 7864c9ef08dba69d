package com.garretix.king.jump;

/**
 * Input handed to CButton.update; it holds nothing yet.
 */
public class Input {

}
