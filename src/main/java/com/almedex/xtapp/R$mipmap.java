/*
 * Holds the Android resource identifiers of the app's mipmap images, one public static final int
 * per image, for passing to any Android API that takes a drawable or mipmap resource ID. Each
 * value uses Android's packed 0xPPTTEEEE layout: package byte 0x7f, the type byte 0x0e shared by
 * every field here, and a 16-bit entry index. Indices run from 0x0000 to 0x00f1 with no gaps, in
 * the plain character order of the names, so the numbers only line up with the names as text.
 * Because every field is a compile-time constant, the Java compiler copies its value into each
 * class that reads it, so a changed value only takes effect once those readers are recompiled.
 */
package com.almedex.xtapp;

/**
 * Indices follow character order of the names, so a new image whose name sorts into the middle
 * would need every later index moved up by one to keep that order; look images up by field name
 * and never by arithmetic on these numbers.
 */
public final class R$mipmap {
  /**
   * Entry index 0x0000 goes to the first name in character order; the bg_ names come before every
   * ic and icon name because 'b' precedes 'i'.
   */
  public static final int bg_live_seek_bar_light = 0x7f0e0000;

  public static final int bg_popup = 0x7f0e0001;

  public static final int bg_poster_tip_dual_face = 0x7f0e0002;

  public static final int bg_selected_btn = 0x7f0e0003;

  /**
   * Worked split of 0x7f0e0004: package 0x7f, type 0x0e, entry 4. It falls between bg_selected_btn
   * (entry 3) and the icon_ names because '_' (0x5F) sorts before 'o' (0x6F).
   */
  public static final int ic_launcher = 0x7f0e0004;

  public static final int icon_arrow_back = 0x7f0e0005;

  public static final int icon_arrow_next = 0x7f0e0006;

  public static final int icon_beauty_back = 0x7f0e0007;

  /**
   * Most icon_beauty_box_ names come in groups of four, close and open each with checked and
   * normal, in the order close_checked, close_normal, open_checked, open_normal; here angle takes
   * entries 0x08 to 0x0b. The pattern does not hold for every name, so pick a state's image by its
   * field and not by adding an offset to a base value.
   */
  public static final int icon_beauty_box_angle_close_checked = 0x7f0e0008;

  public static final int icon_beauty_box_angle_close_normal = 0x7f0e0009;

  public static final int icon_beauty_box_angle_open_checked = 0x7f0e000a;

  public static final int icon_beauty_box_angle_open_normal = 0x7f0e000b;

  public static final int icon_beauty_box_brow_height_close_checked = 0x7f0e000c;

  public static final int icon_beauty_box_brow_height_close_normal = 0x7f0e000d;

  public static final int icon_beauty_box_brow_height_open_checked = 0x7f0e000e;

  public static final int icon_beauty_box_brow_height_open_normal = 0x7f0e000f;

  public static final int icon_beauty_box_brow_space_close_checked = 0x7f0e0010;

  public static final int icon_beauty_box_brow_space_close_normal = 0x7f0e0011;

  public static final int icon_beauty_box_brow_space_open_checked = 0x7f0e0012;

  public static final int icon_beauty_box_brow_space_open_normal = 0x7f0e0013;

  public static final int icon_beauty_box_buffing_close_checked = 0x7f0e0014;

  public static final int icon_beauty_box_buffing_close_normal = 0x7f0e0015;

  public static final int icon_beauty_box_buffing_open_checked = 0x7f0e0016;

  public static final int icon_beauty_box_buffing_open_normal = 0x7f0e0017;

  public static final int icon_beauty_box_cheek_bones_close_checked = 0x7f0e0018;

  public static final int icon_beauty_box_cheek_bones_close_normal = 0x7f0e0019;

  public static final int icon_beauty_box_cheek_bones_open_checked = 0x7f0e001a;

  public static final int icon_beauty_box_cheek_bones_open_normal = 0x7f0e001b;

  public static final int icon_beauty_box_chin_close_checked = 0x7f0e001c;

  public static final int icon_beauty_box_chin_close_normal = 0x7f0e001d;

  public static final int icon_beauty_box_chin_open_checked = 0x7f0e001e;

  public static final int icon_beauty_box_chin_open_normal = 0x7f0e001f;

  public static final int icon_beauty_box_color_close_checked = 0x7f0e0020;

  public static final int icon_beauty_box_color_close_normal = 0x7f0e0021;

  public static final int icon_beauty_box_color_open_checked = 0x7f0e0022;

  public static final int icon_beauty_box_color_open_normal = 0x7f0e0023;

  public static final int icon_beauty_box_dark_circles_close_checked = 0x7f0e0024;

  public static final int icon_beauty_box_dark_circles_close_normal = 0x7f0e0025;

  public static final int icon_beauty_box_dark_circles_open_checked = 0x7f0e0026;

  public static final int icon_beauty_box_dark_circles_open_normal = 0x7f0e0027;

  public static final int icon_beauty_box_distance_close_checked = 0x7f0e0028;

  public static final int icon_beauty_box_distance_close_normal = 0x7f0e0029;

  public static final int icon_beauty_box_distance_open_checked = 0x7f0e002a;

  public static final int icon_beauty_box_distance_open_normal = 0x7f0e002b;

  /**
   * The enlarge_eye_level group takes 0x2c to 0x2f; the word "level" is part of the name and has
   * no effect on numbering, which stays purely by characters.
   */
  public static final int icon_beauty_box_enlarge_eye_level_close_checked = 0x7f0e002c;

  public static final int icon_beauty_box_enlarge_eye_level_close_normal = 0x7f0e002d;

  public static final int icon_beauty_box_enlarge_eye_level_open_checked = 0x7f0e002e;

  public static final int icon_beauty_box_enlarge_eye_level_open_normal = 0x7f0e002f;

  public static final int icon_beauty_box_eyes_bright_close_checked = 0x7f0e0030;

  public static final int icon_beauty_box_eyes_bright_close_normal = 0x7f0e0031;

  public static final int icon_beauty_box_eyes_bright_open_checked = 0x7f0e0032;

  public static final int icon_beauty_box_eyes_bright_open_normal = 0x7f0e0033;

  public static final int icon_beauty_box_face_cheekthin_level_close_checked = 0x7f0e0034;

  public static final int icon_beauty_box_face_cheekthin_level_close_normal = 0x7f0e0035;

  public static final int icon_beauty_box_face_cheekthin_level_open_checked = 0x7f0e0036;

  public static final int icon_beauty_box_face_cheekthin_level_open_normal = 0x7f0e0037;

  public static final int icon_beauty_box_face_goddess_level_close_checked = 0x7f0e0038;

  public static final int icon_beauty_box_face_goddess_level_close_normal = 0x7f0e0039;

  public static final int icon_beauty_box_face_goddess_level_open_checked = 0x7f0e003a;

  public static final int icon_beauty_box_face_goddess_level_open_normal = 0x7f0e003b;

  public static final int icon_beauty_box_face_little_close_checked = 0x7f0e003c;

  public static final int icon_beauty_box_face_little_close_normal = 0x7f0e003d;

  public static final int icon_beauty_box_face_little_open_checked = 0x7f0e003e;

  public static final int icon_beauty_box_face_little_open_normal = 0x7f0e003f;

  public static final int icon_beauty_box_face_long_close_checked = 0x7f0e0040;

  public static final int icon_beauty_box_face_long_close_normal = 0x7f0e0041;

  public static final int icon_beauty_box_face_long_open_checked = 0x7f0e0042;

  public static final int icon_beauty_box_face_long_open_normal = 0x7f0e0043;

  public static final int icon_beauty_box_face_narrow_close_checked = 0x7f0e0044;

  public static final int icon_beauty_box_face_narrow_close_normal = 0x7f0e0045;

  public static final int icon_beauty_box_face_narrow_open_checked = 0x7f0e0046;

  public static final int icon_beauty_box_face_narrow_open_normal = 0x7f0e0047;

  public static final int icon_beauty_box_face_natural_close_checked = 0x7f0e0048;

  public static final int icon_beauty_box_face_natural_close_normal = 0x7f0e0049;

  public static final int icon_beauty_box_face_natural_open_checked = 0x7f0e004a;

  public static final int icon_beauty_box_face_natural_open_normal = 0x7f0e004b;

  public static final int icon_beauty_box_face_round_close_checked = 0x7f0e004c;

  public static final int icon_beauty_box_face_round_close_normal = 0x7f0e004d;

  public static final int icon_beauty_box_face_round_open_checked = 0x7f0e004e;

  public static final int icon_beauty_box_face_round_open_normal = 0x7f0e004f;

  /**
   * Only the two normal variants exist for face_shape, at 0x50 and 0x51, so from face_short onward
   * each four-entry group starts two later than a straight run of fours would give:
   * face_short_close_checked is 0x52, not 0x50.
   */
  public static final int icon_beauty_box_face_shape_close_normal = 0x7f0e0050;

  public static final int icon_beauty_box_face_shape_open_normal = 0x7f0e0051;

  public static final int icon_beauty_box_face_short_close_checked = 0x7f0e0052;

  public static final int icon_beauty_box_face_short_close_normal = 0x7f0e0053;

  public static final int icon_beauty_box_face_short_open_checked = 0x7f0e0054;

  public static final int icon_beauty_box_face_short_open_normal = 0x7f0e0055;

  public static final int icon_beauty_box_face_v_close_checked = 0x7f0e0056;

  public static final int icon_beauty_box_face_v_close_normal = 0x7f0e0057;

  public static final int icon_beauty_box_face_v_open_checked = 0x7f0e0058;

  public static final int icon_beauty_box_face_v_open_normal = 0x7f0e0059;

  public static final int icon_beauty_box_forehead_close_checked = 0x7f0e005a;

  public static final int icon_beauty_box_forehead_close_normal = 0x7f0e005b;

  public static final int icon_beauty_box_forehead_open_checked = 0x7f0e005c;

  public static final int icon_beauty_box_forehead_open_normal = 0x7f0e005d;

  public static final int icon_beauty_box_lower_jaw_close_checked = 0x7f0e005e;

  public static final int icon_beauty_box_lower_jaw_close_normal = 0x7f0e005f;

  public static final int icon_beauty_box_lower_jaw_open_checked = 0x7f0e0060;

  public static final int icon_beauty_box_lower_jaw_open_normal = 0x7f0e0061;

  /**
   * The mouth names break the four-way pattern: mouth_bones_close_normal (0x62) sorts first
   * because "b" precedes "c", then only mouth_close_checked, mouth_open_checked and
   * mouth_open_normal follow at 0x63 to 0x65, with no mouth_close_normal field.
   */
  public static final int icon_beauty_box_mouth_bones_close_normal = 0x7f0e0062;

  public static final int icon_beauty_box_mouth_close_checked = 0x7f0e0063;

  public static final int icon_beauty_box_mouth_open_checked = 0x7f0e0064;

  public static final int icon_beauty_box_mouth_open_normal = 0x7f0e0065;

  /**
   * open_eyes sorts after every mouth name because 'o' follows 'm', even though its own names also
   * contain open and close states.
   */
  public static final int icon_beauty_box_open_eyes_close_checked = 0x7f0e0066;

  public static final int icon_beauty_box_open_eyes_close_normal = 0x7f0e0067;

  public static final int icon_beauty_box_open_eyes_open_checked = 0x7f0e0068;

  public static final int icon_beauty_box_open_eyes_open_normal = 0x7f0e0069;

  public static final int icon_beauty_box_proboscis_close_checked = 0x7f0e006a;

  public static final int icon_beauty_box_proboscis_close_normal = 0x7f0e006b;

  public static final int icon_beauty_box_proboscis_open_checked = 0x7f0e006c;

  public static final int icon_beauty_box_proboscis_open_normal = 0x7f0e006d;

  public static final int icon_beauty_box_red_close_checked = 0x7f0e006e;

  public static final int icon_beauty_box_red_close_normal = 0x7f0e006f;

  public static final int icon_beauty_box_red_open_checked = 0x7f0e0070;

  public static final int icon_beauty_box_red_open_normal = 0x7f0e0071;

  public static final int icon_beauty_box_round_eye_level_close_checked = 0x7f0e0072;

  public static final int icon_beauty_box_round_eye_level_close_normal = 0x7f0e0073;

  public static final int icon_beauty_box_round_eye_level_open_checked = 0x7f0e0074;

  public static final int icon_beauty_box_round_eye_level_open_normal = 0x7f0e0075;

  public static final int icon_beauty_box_sharpen_close_checked = 0x7f0e0076;

  public static final int icon_beauty_box_sharpen_close_normal = 0x7f0e0077;

  public static final int icon_beauty_box_sharpen_open_checked = 0x7f0e0078;

  public static final int icon_beauty_box_sharpen_open_normal = 0x7f0e0079;

  public static final int icon_beauty_box_shrinking_close_checked = 0x7f0e007a;

  public static final int icon_beauty_box_shrinking_close_normal = 0x7f0e007b;

  public static final int icon_beauty_box_shrinking_open_checked = 0x7f0e007c;

  public static final int icon_beauty_box_shrinking_open_normal = 0x7f0e007d;

  public static final int icon_beauty_box_smile_close_checked = 0x7f0e007e;

  public static final int icon_beauty_box_smile_close_normal = 0x7f0e007f;

  public static final int icon_beauty_box_smile_open_checked = 0x7f0e0080;

  public static final int icon_beauty_box_smile_open_normal = 0x7f0e0081;

  /**
   * Style images come only in checked and normal pairs with no open or close state, two entries
   * per style: style_1 takes 0x82 and 0x83, and style_7 ends at 0x8f.
   */
  public static final int icon_beauty_box_style_1_checked = 0x7f0e0082;

  public static final int icon_beauty_box_style_1_normal = 0x7f0e0083;

  public static final int icon_beauty_box_style_2_checked = 0x7f0e0084;

  public static final int icon_beauty_box_style_2_normal = 0x7f0e0085;

  public static final int icon_beauty_box_style_3_checked = 0x7f0e0086;

  public static final int icon_beauty_box_style_3_normal = 0x7f0e0087;

  public static final int icon_beauty_box_style_4_checked = 0x7f0e0088;

  public static final int icon_beauty_box_style_4_normal = 0x7f0e0089;

  public static final int icon_beauty_box_style_5_checked = 0x7f0e008a;

  public static final int icon_beauty_box_style_5_normal = 0x7f0e008b;

  public static final int icon_beauty_box_style_6_checked = 0x7f0e008c;

  public static final int icon_beauty_box_style_6_normal = 0x7f0e008d;

  public static final int icon_beauty_box_style_7_checked = 0x7f0e008e;

  public static final int icon_beauty_box_style_7_normal = 0x7f0e008f;

  /**
   * style_none comes after style_7 because the letter 'n' sorts after every digit, which gives it
   * entries 0x90 and 0x91.
   */
  public static final int icon_beauty_box_style_none_checked = 0x7f0e0090;

  public static final int icon_beauty_box_style_none_normal = 0x7f0e0091;

  public static final int icon_beauty_box_teeth_close_checked = 0x7f0e0092;

  public static final int icon_beauty_box_teeth_close_normal = 0x7f0e0093;

  public static final int icon_beauty_box_teeth_open_checked = 0x7f0e0094;

  public static final int icon_beauty_box_teeth_open_normal = 0x7f0e0095;

  public static final int icon_beauty_box_thin_nose_close_checked = 0x7f0e0096;

  public static final int icon_beauty_box_thin_nose_close_normal = 0x7f0e0097;

  public static final int icon_beauty_box_thin_nose_open_checked = 0x7f0e0098;

  public static final int icon_beauty_box_thin_nose_open_normal = 0x7f0e0099;

  public static final int icon_beauty_box_wrinkle_close_checked = 0x7f0e009a;

  public static final int icon_beauty_box_wrinkle_close_normal = 0x7f0e009b;

  public static final int icon_beauty_box_wrinkle_open_checked = 0x7f0e009c;

  public static final int icon_beauty_box_wrinkle_open_normal = 0x7f0e009d;

  /**
   * icon_beauty_face_contrast follows every icon_beauty_box_ name since "face" sorts after "box",
   * and it comes before the filter names since "fa" precedes "fi".
   */
  public static final int icon_beauty_face_contrast = 0x7f0e009e;

  /**
   * Filter images are numbered by their text suffix, not by value, and some suffixes are absent,
   * so the suffix cannot be turned into an index: each family's entries simply continue from the
   * previous family's last one.
   */
  public static final int icon_beauty_filter_bailiang_1 = 0x7f0e009f;

  public static final int icon_beauty_filter_bailiang_2 = 0x7f0e00a0;

  public static final int icon_beauty_filter_bailiang_3 = 0x7f0e00a1;

  public static final int icon_beauty_filter_bailiang_4 = 0x7f0e00a2;

  public static final int icon_beauty_filter_bailiang_5 = 0x7f0e00a3;

  public static final int icon_beauty_filter_bailiang_6 = 0x7f0e00a4;

  public static final int icon_beauty_filter_bailiang_7 = 0x7f0e00a5;

  /**
   * The cancel image sits between the bailiang and fennen families purely by spelling; it takes
   * 0xa6, right after bailiang_7 at 0xa5.
   */
  public static final int icon_beauty_filter_cancel = 0x7f0e00a6;

  public static final int icon_beauty_filter_fennen_1 = 0x7f0e00a7;

  public static final int icon_beauty_filter_fennen_2 = 0x7f0e00a8;

  public static final int icon_beauty_filter_fennen_3 = 0x7f0e00a9;

  /**
   * There is no fennen_4 field, so fennen_5 takes the very next index after fennen_3: 0xa9 then
   * 0xaa.
   */
  public static final int icon_beauty_filter_fennen_5 = 0x7f0e00aa;

  public static final int icon_beauty_filter_fennen_6 = 0x7f0e00ab;

  public static final int icon_beauty_filter_fennen_7 = 0x7f0e00ac;

  public static final int icon_beauty_filter_fennen_8 = 0x7f0e00ad;

  public static final int icon_beauty_filter_gexing_1 = 0x7f0e00ae;

  /**
   * Text sorting puts gexing_10 and gexing_11 between gexing_1 and gexing_2: gexing_1 is 0xae,
   * gexing_10 is 0xaf, gexing_11 is 0xb0 and gexing_2 is 0xb1.
   */
  public static final int icon_beauty_filter_gexing_10 = 0x7f0e00af;

  public static final int icon_beauty_filter_gexing_11 = 0x7f0e00b0;

  public static final int icon_beauty_filter_gexing_2 = 0x7f0e00b1;

  public static final int icon_beauty_filter_gexing_3 = 0x7f0e00b2;

  public static final int icon_beauty_filter_gexing_4 = 0x7f0e00b3;

  public static final int icon_beauty_filter_gexing_5 = 0x7f0e00b4;

  public static final int icon_beauty_filter_gexing_7 = 0x7f0e00b5;

  public static final int icon_beauty_filter_heibai_1 = 0x7f0e00b6;

  public static final int icon_beauty_filter_heibai_2 = 0x7f0e00b7;

  public static final int icon_beauty_filter_heibai_3 = 0x7f0e00b8;

  public static final int icon_beauty_filter_heibai_4 = 0x7f0e00b9;

  public static final int icon_beauty_filter_lengsediao_1 = 0x7f0e00ba;

  /**
   * As with gexing, lengsediao_11 (0xbb) sits between lengsediao_1 (0xba) and lengsediao_2 (0xbc),
   * and the family then jumps from _4 to _7.
   */
  public static final int icon_beauty_filter_lengsediao_11 = 0x7f0e00bb;

  public static final int icon_beauty_filter_lengsediao_2 = 0x7f0e00bc;

  public static final int icon_beauty_filter_lengsediao_3 = 0x7f0e00bd;

  public static final int icon_beauty_filter_lengsediao_4 = 0x7f0e00be;

  public static final int icon_beauty_filter_lengsediao_7 = 0x7f0e00bf;

  public static final int icon_beauty_filter_lengsediao_8 = 0x7f0e00c0;

  public static final int icon_beauty_filter_natural_1 = 0x7f0e00c1;

  public static final int icon_beauty_filter_natural_2 = 0x7f0e00c2;

  public static final int icon_beauty_filter_natural_3 = 0x7f0e00c3;

  public static final int icon_beauty_filter_natural_4 = 0x7f0e00c4;

  public static final int icon_beauty_filter_natural_5 = 0x7f0e00c5;

  public static final int icon_beauty_filter_natural_6 = 0x7f0e00c6;

  public static final int icon_beauty_filter_natural_7 = 0x7f0e00c7;

  public static final int icon_beauty_filter_natural_8 = 0x7f0e00c8;

  public static final int icon_beauty_filter_nuansediao_1 = 0x7f0e00c9;

  public static final int icon_beauty_filter_nuansediao_2 = 0x7f0e00ca;

  public static final int icon_beauty_filter_peach_1 = 0x7f0e00cb;

  public static final int icon_beauty_filter_peach_2 = 0x7f0e00cc;

  public static final int icon_beauty_filter_peach_3 = 0x7f0e00cd;

  public static final int icon_beauty_filter_peach_4 = 0x7f0e00ce;

  public static final int icon_beauty_filter_peach_5 = 0x7f0e00cf;

  public static final int icon_beauty_filter_peach_6 = 0x7f0e00d0;

  public static final int icon_beauty_filter_peach_7 = 0x7f0e00d1;

  public static final int icon_beauty_filter_peach_8 = 0x7f0e00d2;

  /**
   * The texture_gray family runs with no skipped suffixes, _1 to _8 at 0xd3 to 0xda.
   */
  public static final int icon_beauty_filter_texture_gray_1 = 0x7f0e00d3;

  public static final int icon_beauty_filter_texture_gray_2 = 0x7f0e00d4;

  public static final int icon_beauty_filter_texture_gray_3 = 0x7f0e00d5;

  public static final int icon_beauty_filter_texture_gray_4 = 0x7f0e00d6;

  public static final int icon_beauty_filter_texture_gray_5 = 0x7f0e00d7;

  public static final int icon_beauty_filter_texture_gray_6 = 0x7f0e00d8;

  public static final int icon_beauty_filter_texture_gray_7 = 0x7f0e00d9;

  public static final int icon_beauty_filter_texture_gray_8 = 0x7f0e00da;

  public static final int icon_beauty_filter_xiaoqingxin_1 = 0x7f0e00db;

  public static final int icon_beauty_filter_xiaoqingxin_3 = 0x7f0e00dc;

  public static final int icon_beauty_filter_xiaoqingxin_4 = 0x7f0e00dd;

  public static final int icon_beauty_filter_xiaoqingxin_6 = 0x7f0e00de;

  /**
   * The non-beauty icon names start here: icon_control sorts after icon_beauty because 'c' follows
   * 'b', and the icon_live names follow it.
   */
  public static final int icon_control_recover = 0x7f0e00df;

  public static final int icon_live_back = 0x7f0e00e0;

  public static final int icon_live_camera_change = 0x7f0e00e1;

  public static final int icon_live_debug = 0x7f0e00e2;

  public static final int icon_live_light_moon = 0x7f0e00e3;

  public static final int icon_live_light_sun = 0x7f0e00e4;

  public static final int icon_live_light_thumb = 0x7f0e00e5;

  public static final int icon_live_more = 0x7f0e00e6;

  /**
   * icon_live_photo (0xe7) precedes icon_live_photograph_focus (0xe8) because a name that is a
   * prefix of another sorts first.
   */
  public static final int icon_live_photo = 0x7f0e00e7;

  public static final int icon_live_photograph_focus = 0x7f0e00e8;

  /**
   * The icon_selected_ pair comes last among the icon names, photo at 0xe9 and video at 0xea.
   */
  public static final int icon_selected_photo = 0x7f0e00e9;

  public static final int icon_selected_video = 0x7f0e00ea;

  /**
   * The wbcf_ names sort after every icon_ name because 'w' follows 'i', so they occupy the top
   * seven entries, 0xeb to 0xf1.
   */
  public static final int wbcf_back = 0x7f0e00eb;

  public static final int wbcf_change_camera_facing = 0x7f0e00ec;

  public static final int wbcf_permission_icon = 0x7f0e00ed;

  /**
   * protocal_b sorts before every protocol_ name because 'a' precedes 'o' at the seventh letter;
   * the names are referenced exactly as spelled.
   */
  public static final int wbcf_protocal_b = 0x7f0e00ee;

  public static final int wbcf_protocol_checked_b = 0x7f0e00ef;

  public static final int wbcf_protocol_triangel = 0x7f0e00f0;

  /**
   * Last entry: 0xf1 is 241, so the class holds 242 constants for indices 0 through 241, and
   * 0x7f0e00f2 is the first index not used here.
   */
  public static final int wbcf_protocol_uncheck_b = 0x7f0e00f1;
}
