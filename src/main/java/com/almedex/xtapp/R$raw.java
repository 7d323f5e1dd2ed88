/*
 * Holds Android raw resource IDs, type byte 0x10, entries 0x0000 to 0x0007 in name order;
 * Resources.openRawResource takes such an ID to open the file as a byte stream.
 */
package com.almedex.xtapp;

public final class R$raw {
  public static final int com_android_billingclient_heterodyne_info = 0x7f100000;

  public static final int com_android_billingclient_registration_info = 0x7f100001;

  public static final int mq_new_message = 0x7f100002;

  public static final int mq_send_message = 0x7f100003;

  public static final int wbcf_blinking = 0x7f100004;

  public static final int wbcf_keep_face_in = 0x7f100005;

  public static final int wbcf_open_mouth = 0x7f100006;

  public static final int wbcf_shake_head = 0x7f100007;
}
