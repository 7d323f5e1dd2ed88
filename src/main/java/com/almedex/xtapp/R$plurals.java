/*
 * Holds the single Android plurals resource ID, type byte 0x0f, entry zero.
 */
package com.almedex.xtapp;

public final class R$plurals {
  public static final int mtrl_badge_content_description = 0x7f0f0000;
}
