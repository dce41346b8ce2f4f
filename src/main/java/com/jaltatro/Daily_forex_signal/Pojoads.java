/*
 * Declares an empty class with no fields or methods.
 */
package com.jaltatro.Daily_forex_signal;

public class Pojoads {
}
