/*
 * Holds Android XML resource IDs under type byte 0x14, entries 0x0000 to 0x000b in plain character
 * order of the names, each passable to Resources.getXml to obtain a parser for that file.
 */
package com.almedex.xtapp;

public final class R$xml {
  public static final int cashier_file_paths = 0x7f140000;

  public static final int com_android_billingclient_phenotype = 0x7f140001;

  public static final int file_paths = 0x7f140002;

  public static final int filepaths = 0x7f140003;

  public static final int flutter_image_picker_file_paths = 0x7f140004;

  public static final int fluwx_file_provider_paths = 0x7f140005;

  public static final int image_share_filepaths = 0x7f140006;

  public static final int mq_file_paths = 0x7f140007;

  /**
   * The three network_security_config names are separate resources with consecutive IDs 0x08, 0x09
   * and 0x0a; this class does not pick among them.
   */
  public static final int network_security_config = 0x7f140008;

  public static final int network_security_config_debug = 0x7f140009;

  public static final int network_security_config_release = 0x7f14000a;

  public static final int provider_paths = 0x7f14000b;
}
