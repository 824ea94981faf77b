/*
 * Declares no fields or methods, so an instance carries no data.
 */
package com.ralvolor.mvp.model;

public class PileEdit {
}
