/*
 * Declares an empty class with no fields or methods.
 */
package com.garretix.king.jump.util;

public class CLang {

}
