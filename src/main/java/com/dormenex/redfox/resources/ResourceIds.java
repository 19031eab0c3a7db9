/*
 * Holds named integer identifiers in four final holder classes, one for each kind their names
 * give: arrays, layouts, strings and views. There are no methods, instances or mutable state, and
 * callers read the static fields directly. Most fields are constant variables, so the language
 * copies their values into each class that reads them at compile time. A few are blank finals
 * filled in by a static initializer in their holder, so they are read from the field at run time
 * once that holder is initialized. Within each holder all values share their upper bits (0x7f03,
 * 0x7f0b, 0x7f0e, 0x7f09), and in most runs they rise in the alphabetical order of the names
 * rather than in declaration order.
 */
package com.dormenex.redfox.resources;

/**
 * Carries no fields of its own and only namespaces the holders. Because the nested classes are
 * static, reading a field of one holder initializes that holder alone, not ResourceIds or the
 * other holders.
 */
public final class ResourceIds
{
	/**
	 * Six identifiers under 0x7f03. Two are constant variables and four are blank finals set in
	 * the static block below. The split matters to callers: only the constant ones can appear as
	 * switch case labels or annotation values, and only the blank ones are read from the field at
	 * run time.
	 */
	public final static class ArrayIds
	{
		/**
		 * Blank final, so the static block must assign it exactly once before ArrayIds finishes
		 * initializing. Deleting that assignment, or giving the field an initializer here without
		 * removing the assignment, fails compilation.
		 */
		public final static int bible_book_names;
		public final static int bible_item_info;
		/**
		 * Constant variable, so classes that read it get 0x7f030011 copied in when they are
		 * compiled, and changing the value here does not reach them until they are recompiled too.
		 * It and ot_book_desc (0x7f030012) hold adjacent values.
		 */
		public final static int nt_book_desc = 0x7f030011;
		public final static int ot_book_desc = 0x7f030012;
		/**
		 * commons_inapp_products and commons_other_products are blank finals as well, and the
		 * static block gives them the adjacent values 0x7f03000a and 0x7f03000b.
		 */
		public final static int commons_inapp_products;
		public final static int commons_other_products;

		static {
			// Runs once, when ArrayIds is first initialized, for example on the first read of
			// bible_book_names. Reading only nt_book_desc or ot_book_desc does not trigger it,
			// because those reads use the copied constant. No assignment here depends on another,
			// so their order does not matter.
			bible_book_names = 0x7f030007;
			// bible_item_info ends up one above bible_book_names (0x7f030008 against 0x7f030007).
			bible_item_info = 0x7f030008;
			commons_inapp_products = 0x7f03000a;
			commons_other_products = 0x7f03000b;
		}
	}
	
    /**
     * Layout identifiers under 0x7f0b, grouped in the source by name prefix. Within each prefix
     * group the values are contiguous and alphabetical, but the groups are not declared in value
     * order. For example, the abc group starts at 0x7f0b0000 and widget_view_pager, the last one
     * declared, ends at 0x7f0b0069.
     */
    public final static class LayoutIds
    {
		/**
		 * The abc run spans 0x7f0b0000 to 0x7f0b001a with one value per name, in alphabetical
		 * order and with no gaps, so it holds 27 entries. For example, abc_screen_toolbar is the
		 * 24th entry, at 0x7f0b0017.
		 */
		public final static int abc_action_bar_title_item = 0x7f0b0000;
		public final static int abc_action_bar_up_container = 0x7f0b0001;
		public final static int abc_action_bar_view_list_nav_layout = 0x7f0b0002;
		public final static int abc_action_menu_item_layout = 0x7f0b0003;
		public final static int abc_action_menu_layout = 0x7f0b0004;
		public final static int abc_action_mode_bar = 0x7f0b0005;
		public final static int abc_action_mode_close_item_material = 0x7f0b0006;
		public final static int abc_activity_chooser_view = 0x7f0b0007;
		public final static int abc_activity_chooser_view_list_item = 0x7f0b0008;
		public final static int abc_alert_dialog_button_bar_material = 0x7f0b0009;
		public final static int abc_alert_dialog_material = 0x7f0b000a;
		public final static int abc_alert_dialog_title_material = 0x7f0b000b;
		public final static int abc_dialog_title_material = 0x7f0b000c;
		public final static int abc_expanded_menu_layout = 0x7f0b000d;
		public final static int abc_list_menu_item_checkbox = 0x7f0b000e;
		public final static int abc_list_menu_item_icon = 0x7f0b000f;
		public final static int abc_list_menu_item_layout = 0x7f0b0010;
		public final static int abc_list_menu_item_radio = 0x7f0b0011;
		public final static int abc_popup_menu_header_item_layout = 0x7f0b0012;
		public final static int abc_popup_menu_item_layout = 0x7f0b0013;
		public final static int abc_screen_content_include = 0x7f0b0014;
		public final static int abc_screen_simple = 0x7f0b0015;
		public final static int abc_screen_simple_overlay_action_mode = 0x7f0b0016;
		public final static int abc_screen_toolbar = 0x7f0b0017;
		public final static int abc_search_dropdown_item_icons_2line = 0x7f0b0018;
		public final static int abc_search_view = 0x7f0b0019;
		public final static int abc_select_dialog_material = 0x7f0b001a;

		/**
		 * These four are not in value order. activity_welcome (0x7f0b0023) is below
		 * activity_with_tabs (0x7f0b0024), and activity_only_toolbar (0x7f0b001e) is the lowest,
		 * so code that needs them sorted must sort by value, not by position here.
		 */
		public final static int activity_with_tabs = 0x7f0b0024;
		public final static int activity_welcome = 0x7f0b0023;
		public final static int activity_only_toolbar = 0x7f0b001e;
		public final static int activity_shopping = 0x7f0b0021;

		/**
		 * fragment_about and fragment_tips are blank finals set in the static block, while
		 * fragment_welcome is a constant variable. Only fragment_welcome (0x7f0b0039) can
		 * therefore serve as a switch case label, and the three values (low bytes 0x36, 0x38,
		 * 0x39) are not contiguous.
		 */
		public final static int fragment_about;
		public final static int fragment_tips;
		public final static int fragment_welcome = 0x7f0b0039;
		
		/**
		 * item_navd_header (0x7f0b003e) and item_page_number (0x7f0b003f) are adjacent.
		 * item_product (0x7f0b0040) and item_tip (0x7f0b0042) are blank finals assigned in the
		 * static block, and the two welcome items sit higher, at 0x7f0b0044 and 0x7f0b0045.
		 */
		public final static int item_navd_header = 0x7f0b003e;
		public final static int item_page_number = 0x7f0b003f;
		public final static int item_product;
		public final static int item_tip;
		public final static int item_welcome_msg = 0x7f0b0044;
		public final static int item_welcome_tip = 0x7f0b0045;

		/**
		 * common_appbar (0x7f0b0025) follows activity_with_tabs (0x7f0b0024) directly in value,
		 * even though the two are declared in different groups.
		 */
		public final static int common_appbar = 0x7f0b0025;

		/**
		 * The design run is contiguous from 0x7f0b0028 to 0x7f0b0035 in alphabetical order, 14
		 * entries in all. For example, design_menu_item_action_area is 0x7f0b002e.
		 */
		public final static int design_bottom_navigation_item = 0x7f0b0028;
		public final static int design_bottom_sheet_dialog = 0x7f0b0029;
		public final static int design_layout_snackbar = 0x7f0b002a;
		public final static int design_layout_snackbar_include = 0x7f0b002b;
		public final static int design_layout_tab_icon = 0x7f0b002c;
		public final static int design_layout_tab_text = 0x7f0b002d;
		public final static int design_menu_item_action_area = 0x7f0b002e;
		public final static int design_navigation_item = 0x7f0b002f;
		public final static int design_navigation_item_header = 0x7f0b0030;
		public final static int design_navigation_item_separator = 0x7f0b0031;
		public final static int design_navigation_item_subheader = 0x7f0b0032;
		public final static int design_navigation_menu = 0x7f0b0033;
		public final static int design_navigation_menu_item = 0x7f0b0034;
		public final static int design_text_input_password_icon = 0x7f0b0035;

		/**
		 * The notification run covers 0x7f0b0046 to 0x7f0b0054 without gaps, 15 entries in
		 * alphabetical order, and it begins right after item_welcome_tip (0x7f0b0045).
		 */
		public final static int notification_action = 0x7f0b0046;
		public final static int notification_action_tombstone = 0x7f0b0047;
		public final static int notification_media_action = 0x7f0b0048;
		public final static int notification_media_cancel_action = 0x7f0b0049;
		public final static int notification_template_big_media = 0x7f0b004a;
		public final static int notification_template_big_media_custom = 0x7f0b004b;
		public final static int notification_template_big_media_narrow = 0x7f0b004c;
		public final static int notification_template_big_media_narrow_custom = 0x7f0b004d;
		public final static int notification_template_custom_big = 0x7f0b004e;
		public final static int notification_template_icon_group = 0x7f0b004f;
		public final static int notification_template_lines_media = 0x7f0b0050;
		public final static int notification_template_media = 0x7f0b0051;
		public final static int notification_template_media_custom = 0x7f0b0052;
		public final static int notification_template_part_chronometer = 0x7f0b0053;
		public final static int notification_template_part_time = 0x7f0b0054;

		/**
		 * The select_dialog entries take 0x7f0b0061 to 0x7f0b0063, and
		 * support_simple_spinner_dropdown_item takes the next value, 0x7f0b0064.
		 */
		public final static int select_dialog_item_material = 0x7f0b0061;
		public final static int select_dialog_multichoice_material = 0x7f0b0062;
		public final static int select_dialog_singlechoice_material = 0x7f0b0063;
		public final static int support_simple_spinner_dropdown_item = 0x7f0b0064;

		/**
		 * The widget run fills 0x7f0b0065 to 0x7f0b0069, five entries in alphabetical order, and
		 * these are the highest values in LayoutIds.
		 */
		public final static int widget_collapsing_toolbar = 0x7f0b0065;
		public final static int widget_recyclerview = 0x7f0b0066;
		public final static int widget_tab_layout = 0x7f0b0067;
		public final static int widget_toolbar = 0x7f0b0068;
		public final static int widget_view_pager = 0x7f0b0069;

		static {
			// Runs once, when LayoutIds is first initialized, for example by a read of one of
			// these four blank finals. Reads of the constant layout fields use compiled-in copies
			// and do not trigger it. Each of the four must be assigned here exactly once.
			fragment_about = 0x7f0b0036;
			fragment_tips = 0x7f0b0038;
			item_product = 0x7f0b0040;
			item_tip = 0x7f0b0042;
		}
    }
    
    /**
     * String identifiers under 0x7f0e, grouped under the source comments. Most runs are contiguous
     * in the alphabetical order of the full name, which is why bible_10 sorts between bible_109
     * and bible_110 rather than after bible_9. Three fields are blank finals assigned in the
     * static block at the end.
     */
    public final static class StringIds
    {
        /**
         * app_name (0x7f0e001f) falls between abc_toolbar_collapse_description (0x7f0e001e) and
         * appbar_scrolling_view_behavior (0x7f0e0020), both of which are declared much later.
         */
        public final static int app_name = 0x7f0e001f;
        
        // Bible Information
        public final static int bible_101_title = 0x7f0e0022;
        /**
         * Each numbered entry is a title, desc and url triple in which desc is one below title and
         * url one above it. For 101 that gives desc 0x7f0e0021, title 0x7f0e0022 and url
         * 0x7f0e0023, so from any title the other two are title - 1 and title + 1, and the next
         * triple starts three values on.
         */
        public final static int bible_101_desc = 0x7f0e0021;
        public final static int bible_101_url = 0x7f0e0023;
        public final static int bible_102_title = 0x7f0e0025;
        public final static int bible_102_desc = 0x7f0e0024;
        public final static int bible_102_url = 0x7f0e0026;
        public final static int bible_103_title = 0x7f0e0028;
        public final static int bible_103_desc = 0x7f0e0027;
        public final static int bible_103_url = 0x7f0e0029;
        public final static int bible_104_title = 0x7f0e002b;
        public final static int bible_104_desc = 0x7f0e002a;
        public final static int bible_104_url = 0x7f0e002c;
        public final static int bible_105_title = 0x7f0e002e;
        public final static int bible_105_desc = 0x7f0e002d;
        public final static int bible_105_url = 0x7f0e002f;
        public final static int bible_106_title = 0x7f0e0031;
        public final static int bible_106_desc = 0x7f0e0030;
        public final static int bible_106_url = 0x7f0e0032;
        public final static int bible_107_title = 0x7f0e0034;
        public final static int bible_107_desc = 0x7f0e0033;
        public final static int bible_107_url = 0x7f0e0035;
        public final static int bible_108_title = 0x7f0e0037;
        public final static int bible_108_desc = 0x7f0e0036;
        public final static int bible_108_url = 0x7f0e0038;
        public final static int bible_109_title = 0x7f0e003a;
        public final static int bible_109_desc = 0x7f0e0039;
        public final static int bible_109_url = 0x7f0e003b;
        /**
         * bible_10 comes after bible_109 because the order is by name text, and a digit sorts
         * before an underscore. Its triple (0x7f0e003c to 0x7f0e003e) directly follows bible_109's
         * (0x7f0e0039 to 0x7f0e003b), so the number in a name is not an arithmetic offset from a
         * base value.
         */
        public final static int bible_10_title = 0x7f0e003d;
        public final static int bible_10_desc = 0x7f0e003c;
        public final static int bible_10_url = 0x7f0e003e;
        public final static int bible_110_title = 0x7f0e0040;
        public final static int bible_110_desc = 0x7f0e003f;
        public final static int bible_110_url = 0x7f0e0041;
        public final static int bible_111_title = 0x7f0e0043;
        public final static int bible_111_desc = 0x7f0e0042;
        public final static int bible_111_url = 0x7f0e0044;
        public final static int bible_112_title = 0x7f0e0046;
        public final static int bible_112_desc = 0x7f0e0045;
        public final static int bible_112_url = 0x7f0e0047;
        public final static int bible_113_title = 0x7f0e0049;
        public final static int bible_113_desc = 0x7f0e0048;
        public final static int bible_113_url = 0x7f0e004a;
        public final static int bible_114_title = 0x7f0e004c;
        public final static int bible_114_desc = 0x7f0e004b;
        public final static int bible_114_url = 0x7f0e004d;
        public final static int bible_115_title = 0x7f0e004f;
        public final static int bible_115_desc = 0x7f0e004e;
        public final static int bible_115_url = 0x7f0e0050;
        public final static int bible_116_title = 0x7f0e0052;
        public final static int bible_116_desc = 0x7f0e0051;
        public final static int bible_116_url = 0x7f0e0053;
        public final static int bible_117_title = 0x7f0e0055;
        public final static int bible_117_desc = 0x7f0e0054;
        public final static int bible_117_url = 0x7f0e0056;
        public final static int bible_118_title = 0x7f0e0058;
        public final static int bible_118_desc = 0x7f0e0057;
        public final static int bible_118_url = 0x7f0e0059;
        public final static int bible_119_title = 0x7f0e005b;
        public final static int bible_119_desc = 0x7f0e005a;
        public final static int bible_119_url = 0x7f0e005c;
        /**
         * bible_11 (0x7f0e005d to 0x7f0e005f) likewise sits between bible_119 and bible_120, and
         * the same pattern repeats for bible_12, bible_13 and bible_14.
         */
        public final static int bible_11_title = 0x7f0e005e;
        public final static int bible_11_desc = 0x7f0e005d;
        public final static int bible_11_url = 0x7f0e005f;
        public final static int bible_120_title = 0x7f0e0061;
        public final static int bible_120_desc = 0x7f0e0060;
        public final static int bible_120_url = 0x7f0e0062;
        public final static int bible_121_title = 0x7f0e0064;
        public final static int bible_121_desc = 0x7f0e0063;
        public final static int bible_121_url = 0x7f0e0065;
        public final static int bible_122_title = 0x7f0e0067;
        public final static int bible_122_desc = 0x7f0e0066;
        public final static int bible_122_url = 0x7f0e0068;
        public final static int bible_123_title = 0x7f0e006a;
        public final static int bible_123_desc = 0x7f0e0069;
        public final static int bible_123_url = 0x7f0e006b;
        public final static int bible_124_title = 0x7f0e006d;
        public final static int bible_124_desc = 0x7f0e006c;
        public final static int bible_124_url = 0x7f0e006e;
        public final static int bible_125_title = 0x7f0e0070;
        public final static int bible_125_desc = 0x7f0e006f;
        public final static int bible_125_url = 0x7f0e0071;
        public final static int bible_126_title = 0x7f0e0073;
        public final static int bible_126_desc = 0x7f0e0072;
        public final static int bible_126_url = 0x7f0e0074;
        public final static int bible_127_title = 0x7f0e0076;
        public final static int bible_127_desc = 0x7f0e0075;
        public final static int bible_127_url = 0x7f0e0077;
        public final static int bible_128_title = 0x7f0e0079;
        public final static int bible_128_desc = 0x7f0e0078;
        public final static int bible_128_url = 0x7f0e007a;
        public final static int bible_129_title = 0x7f0e007c;
        public final static int bible_129_desc = 0x7f0e007b;
        public final static int bible_129_url = 0x7f0e007d;
        public final static int bible_12_title = 0x7f0e007f;
        public final static int bible_12_desc = 0x7f0e007e;
        public final static int bible_12_url = 0x7f0e0080;
        public final static int bible_130_title = 0x7f0e0082;
        public final static int bible_130_desc = 0x7f0e0081;
        public final static int bible_130_url = 0x7f0e0083;
        public final static int bible_131_title = 0x7f0e0085;
        public final static int bible_131_desc = 0x7f0e0084;
        public final static int bible_131_url = 0x7f0e0086;
        public final static int bible_132_title = 0x7f0e0088;
        public final static int bible_132_desc = 0x7f0e0087;
        public final static int bible_132_url = 0x7f0e0089;
        public final static int bible_133_title = 0x7f0e008b;
        public final static int bible_133_desc = 0x7f0e008a;
        public final static int bible_133_url = 0x7f0e008c;
        public final static int bible_134_title = 0x7f0e008e;
        public final static int bible_134_desc = 0x7f0e008d;
        public final static int bible_134_url = 0x7f0e008f;
        public final static int bible_135_title = 0x7f0e0091;
        public final static int bible_135_desc = 0x7f0e0090;
        public final static int bible_135_url = 0x7f0e0092;
        public final static int bible_136_title = 0x7f0e0094;
        public final static int bible_136_desc = 0x7f0e0093;
        public final static int bible_136_url = 0x7f0e0095;
        public final static int bible_137_title = 0x7f0e0097;
        public final static int bible_137_desc = 0x7f0e0096;
        public final static int bible_137_url = 0x7f0e0098;
        public final static int bible_138_title = 0x7f0e009a;
        public final static int bible_138_desc = 0x7f0e0099;
        public final static int bible_138_url = 0x7f0e009b;
        public final static int bible_139_title = 0x7f0e009d;
        public final static int bible_139_desc = 0x7f0e009c;
        public final static int bible_139_url = 0x7f0e009e;
        public final static int bible_13_title = 0x7f0e00a0;
        public final static int bible_13_desc = 0x7f0e009f;
        public final static int bible_13_url = 0x7f0e00a1;
        public final static int bible_140_title = 0x7f0e00a3;
        public final static int bible_140_desc = 0x7f0e00a2;
        public final static int bible_140_url = 0x7f0e00a4;
        public final static int bible_141_title = 0x7f0e00a6;
        public final static int bible_141_desc = 0x7f0e00a5;
        public final static int bible_141_url = 0x7f0e00a7;
        public final static int bible_142_title = 0x7f0e00a9;
        public final static int bible_142_desc = 0x7f0e00a8;
        public final static int bible_142_url = 0x7f0e00aa;
        public final static int bible_143_title = 0x7f0e00ac;
        public final static int bible_143_desc = 0x7f0e00ab;
        public final static int bible_143_url = 0x7f0e00ad;
        public final static int bible_144_title = 0x7f0e00af;
        public final static int bible_144_desc = 0x7f0e00ae;
        public final static int bible_144_url = 0x7f0e00b0;
        public final static int bible_145_title = 0x7f0e00b2;
        public final static int bible_145_desc = 0x7f0e00b1;
        public final static int bible_145_url = 0x7f0e00b3;
        public final static int bible_146_title = 0x7f0e00b5;
        public final static int bible_146_desc = 0x7f0e00b4;
        public final static int bible_146_url = 0x7f0e00b6;
        public final static int bible_147_title = 0x7f0e00b8;
        public final static int bible_147_desc = 0x7f0e00b7;
        public final static int bible_147_url = 0x7f0e00b9;
        public final static int bible_148_title = 0x7f0e00bb;
        public final static int bible_148_desc = 0x7f0e00ba;
        public final static int bible_148_url = 0x7f0e00bc;
        public final static int bible_149_title = 0x7f0e00be;
        public final static int bible_149_desc = 0x7f0e00bd;
        public final static int bible_149_url = 0x7f0e00bf;
        /**
         * bible_14 (0x7f0e00c0 to 0x7f0e00c2) follows bible_149. From 15 to 19 no three-digit
         * number shares the prefix, so those triples run in numeric order.
         */
        public final static int bible_14_title = 0x7f0e00c1;
        public final static int bible_14_desc = 0x7f0e00c0;
        public final static int bible_14_url = 0x7f0e00c2;
        public final static int bible_15_title = 0x7f0e00c4;
        public final static int bible_15_desc = 0x7f0e00c3;
        public final static int bible_15_url = 0x7f0e00c5;
        public final static int bible_16_title = 0x7f0e00c7;
        public final static int bible_16_desc = 0x7f0e00c6;
        public final static int bible_16_url = 0x7f0e00c8;
        public final static int bible_17_title = 0x7f0e00ca;
        public final static int bible_17_desc = 0x7f0e00c9;
        public final static int bible_17_url = 0x7f0e00cb;
        public final static int bible_18_title = 0x7f0e00cd;
        public final static int bible_18_desc = 0x7f0e00cc;
        public final static int bible_18_url = 0x7f0e00ce;
        public final static int bible_19_title = 0x7f0e00d0;
        public final static int bible_19_desc = 0x7f0e00cf;
        public final static int bible_19_url = 0x7f0e00d1;
        /**
         * bible_1 comes after bible_19 (0x7f0e00d2 to 0x7f0e00d4), not first, because "bible_1_"
         * sorts after every bible_1 followed by a digit. bible_20 then resumes at 0x7f0e00d5.
         */
        public final static int bible_1_title = 0x7f0e00d3;
        public final static int bible_1_desc = 0x7f0e00d2;
        public final static int bible_1_url = 0x7f0e00d4;
        public final static int bible_20_title = 0x7f0e00d6;
        public final static int bible_20_desc = 0x7f0e00d5;
        public final static int bible_20_url = 0x7f0e00d7;
        public final static int bible_21_title = 0x7f0e00d9;
        public final static int bible_21_desc = 0x7f0e00d8;
        public final static int bible_21_url = 0x7f0e00da;
        public final static int bible_22_title = 0x7f0e00dc;
        public final static int bible_22_desc = 0x7f0e00db;
        public final static int bible_22_url = 0x7f0e00dd;
        public final static int bible_23_title = 0x7f0e00df;
        public final static int bible_23_desc = 0x7f0e00de;
        public final static int bible_23_url = 0x7f0e00e0;
        public final static int bible_24_title = 0x7f0e00e2;
        public final static int bible_24_desc = 0x7f0e00e1;
        public final static int bible_24_url = 0x7f0e00e3;
        public final static int bible_25_title = 0x7f0e00e5;
        public final static int bible_25_desc = 0x7f0e00e4;
        public final static int bible_25_url = 0x7f0e00e6;
        /**
         * bible_2 (0x7f0e00e7 to 0x7f0e00e9) follows bible_25, just as bible_1 follows bible_19.
         */
        public final static int bible_2_title = 0x7f0e00e8;
        public final static int bible_2_desc = 0x7f0e00e7;
        public final static int bible_2_url = 0x7f0e00e9;
        /**
         * There are no triples for numbers 26 to 30, yet the values continue without a gap:
         * bible_2_url is 0x7f0e00e9 and bible_31_desc is 0x7f0e00ea. Missing numbers therefore
         * leave no holes in the value range.
         */
        public final static int bible_31_title = 0x7f0e00eb;
        public final static int bible_31_desc = 0x7f0e00ea;
        public final static int bible_31_url = 0x7f0e00ec;
        public final static int bible_32_title = 0x7f0e00ee;
        public final static int bible_32_desc = 0x7f0e00ed;
        public final static int bible_32_url = 0x7f0e00ef;
        public final static int bible_33_title = 0x7f0e00f1;
        public final static int bible_33_desc = 0x7f0e00f0;
        public final static int bible_33_url = 0x7f0e00f2;
        public final static int bible_34_title = 0x7f0e00f4;
        public final static int bible_34_desc = 0x7f0e00f3;
        public final static int bible_34_url = 0x7f0e00f5;
        public final static int bible_35_title = 0x7f0e00f7;
        public final static int bible_35_desc = 0x7f0e00f6;
        public final static int bible_35_url = 0x7f0e00f8;
        public final static int bible_36_title = 0x7f0e00fa;
        public final static int bible_36_desc = 0x7f0e00f9;
        public final static int bible_36_url = 0x7f0e00fb;
        /**
         * bible_3 (0x7f0e00fc to 0x7f0e00fe) follows bible_36, and there are no triples for 37 to
         * 40.
         */
        public final static int bible_3_title = 0x7f0e00fd;
        public final static int bible_3_desc = 0x7f0e00fc;
        public final static int bible_3_url = 0x7f0e00fe;
        /**
         * bible_41_desc (0x7f0e00ff) directly follows bible_3_url (0x7f0e00fe). The forties have
         * triples only for 41 to 43, 46 and 47.
         */
        public final static int bible_41_title = 0x7f0e0100;
        public final static int bible_41_desc = 0x7f0e00ff;
        public final static int bible_41_url = 0x7f0e0101;
        public final static int bible_42_title = 0x7f0e0103;
        public final static int bible_42_desc = 0x7f0e0102;
        public final static int bible_42_url = 0x7f0e0104;
        public final static int bible_43_title = 0x7f0e0106;
        public final static int bible_43_desc = 0x7f0e0105;
        public final static int bible_43_url = 0x7f0e0107;
        /**
         * After bible_43 the next triple is bible_46, again with no gap in values (0x7f0e0107,
         * then 0x7f0e0108).
         */
        public final static int bible_46_title = 0x7f0e0109;
        public final static int bible_46_desc = 0x7f0e0108;
        public final static int bible_46_url = 0x7f0e010a;
        public final static int bible_47_title = 0x7f0e010c;
        public final static int bible_47_desc = 0x7f0e010b;
        public final static int bible_47_url = 0x7f0e010d;
        /**
         * bible_4 follows bible_47 at 0x7f0e010e to 0x7f0e0110, and the fifties then start at
         * 0x7f0e0111.
         */
        public final static int bible_4_title = 0x7f0e010f;
        public final static int bible_4_desc = 0x7f0e010e;
        public final static int bible_4_url = 0x7f0e0110;
        public final static int bible_51_title = 0x7f0e0112;
        public final static int bible_51_desc = 0x7f0e0111;
        public final static int bible_51_url = 0x7f0e0113;
        public final static int bible_52_title = 0x7f0e0115;
        public final static int bible_52_desc = 0x7f0e0114;
        public final static int bible_52_url = 0x7f0e0116;
        public final static int bible_53_title = 0x7f0e0118;
        public final static int bible_53_desc = 0x7f0e0117;
        public final static int bible_53_url = 0x7f0e0119;
        /**
         * bible_56 follows bible_53 with consecutive values (bible_53_url 0x7f0e0119,
         * bible_56_desc 0x7f0e011a), as numbers 54 and 55 have no triple.
         */
        public final static int bible_56_title = 0x7f0e011b;
        public final static int bible_56_desc = 0x7f0e011a;
        public final static int bible_56_url = 0x7f0e011c;
        public final static int bible_57_title = 0x7f0e011e;
        public final static int bible_57_desc = 0x7f0e011d;
        public final static int bible_57_url = 0x7f0e011f;
        public final static int bible_58_title = 0x7f0e0121;
        public final static int bible_58_desc = 0x7f0e0120;
        public final static int bible_58_url = 0x7f0e0122;
        public final static int bible_59_title = 0x7f0e0124;
        public final static int bible_59_desc = 0x7f0e0123;
        public final static int bible_59_url = 0x7f0e0125;
        public final static int bible_5_title = 0x7f0e0127;
        public final static int bible_5_desc = 0x7f0e0126;
        public final static int bible_5_url = 0x7f0e0128;
        /**
         * The sixties cover only 60 to 63. bible_6, bible_7, bible_8 and bible_9 then follow in
         * order, since nothing else shares their prefixes.
         */
        public final static int bible_60_title = 0x7f0e012a;
        public final static int bible_60_desc = 0x7f0e0129;
        public final static int bible_60_url = 0x7f0e012b;
        public final static int bible_61_title = 0x7f0e012d;
        public final static int bible_61_desc = 0x7f0e012c;
        public final static int bible_61_url = 0x7f0e012e;
        public final static int bible_62_title = 0x7f0e0130;
        public final static int bible_62_desc = 0x7f0e012f;
        public final static int bible_62_url = 0x7f0e0131;
        public final static int bible_63_title = 0x7f0e0133;
        public final static int bible_63_desc = 0x7f0e0132;
        public final static int bible_63_url = 0x7f0e0134;
        public final static int bible_6_title = 0x7f0e0136;
        public final static int bible_6_desc = 0x7f0e0135;
        public final static int bible_6_url = 0x7f0e0137;
        public final static int bible_7_title = 0x7f0e0139;
        public final static int bible_7_desc = 0x7f0e0138;
        public final static int bible_7_url = 0x7f0e013a;
        public final static int bible_8_title = 0x7f0e013c;
        public final static int bible_8_desc = 0x7f0e013b;
        public final static int bible_8_url = 0x7f0e013d;
        /**
         * bible_9 is the last triple and ends at 0x7f0e0140, and the next value, 0x7f0e0141, is
         * bible_category_1. The 96 triples fill 288 contiguous values from 0x7f0e0021 and cover
         * numbers 1–25, 31–36, 41–43, 46–47, 51–53, 56–63 and 101–149.
         */
        public final static int bible_9_title = 0x7f0e013f;
        public final static int bible_9_desc = 0x7f0e013e;
        public final static int bible_9_url = 0x7f0e0140;
        
        // Bible Book Description
        public final static int book_desc_1ch = 0x7f0e0173;
        /**
         * The description entries are declared in one order but valued in the alphabetical order
         * of their suffix. Their 66 values run contiguously from book_desc_1ch (0x7f0e0173) to
         * book_desc_zep (0x7f0e01b4), so book_desc_gen, second in the source, holds 0x7f0e0190.
         */
        public final static int book_desc_gen = 0x7f0e0190;
        /**
         * book_desc_exo (0x7f0e018c) is lower than book_desc_gen although it is declared after it,
         * because its suffix sorts first.
         */
        public final static int book_desc_exo = 0x7f0e018c;
        public final static int book_desc_lev = 0x7f0e01a0;
        public final static int book_desc_num = 0x7f0e01a8;
        public final static int book_desc_deu = 0x7f0e0188;
        public final static int book_desc_jos = 0x7f0e019c;
        public final static int book_desc_jud = 0x7f0e019d;
        public final static int book_desc_rut = 0x7f0e01b0;
        public final static int book_desc_1sm = 0x7f0e0178;
        public final static int book_desc_2sm = 0x7f0e0180;
        public final static int book_desc_1kg = 0x7f0e0176;
        public final static int book_desc_2kg = 0x7f0e017e;
        public final static int book_desc_2ch = 0x7f0e017b;
        public final static int book_desc_ezr = 0x7f0e018e;
        public final static int book_desc_neh = 0x7f0e01a7;
        public final static int book_desc_est = 0x7f0e018b;
        public final static int book_desc_job = 0x7f0e0199;
        public final static int book_desc_psa = 0x7f0e01ad;
        public final static int book_desc_pro = 0x7f0e01ac;
        public final static int book_desc_ecc = 0x7f0e0189;
        public final static int book_desc_son = 0x7f0e01b1;
        public final static int book_desc_isa = 0x7f0e0195;
        public final static int book_desc_jer = 0x7f0e0197;
        public final static int book_desc_lam = 0x7f0e019f;
        public final static int book_desc_eze = 0x7f0e018d;
        public final static int book_desc_dan = 0x7f0e0187;
        public final static int book_desc_hos = 0x7f0e0194;
        public final static int book_desc_joe = 0x7f0e019a;
        public final static int book_desc_amo = 0x7f0e0185;
        public final static int book_desc_oba = 0x7f0e01a9;
        public final static int book_desc_jon = 0x7f0e019b;
        public final static int book_desc_mic = 0x7f0e01a5;
        public final static int book_desc_nah = 0x7f0e01a6;
        public final static int book_desc_hab = 0x7f0e0191;
        public final static int book_desc_zep = 0x7f0e01b4;
        public final static int book_desc_hag = 0x7f0e0192;
        public final static int book_desc_zec = 0x7f0e01b3;
        public final static int book_desc_mal = 0x7f0e01a3;
        /**
         * book_desc_mat (0x7f0e01a4) and book_desc_mak (0x7f0e01a2) are declared in that order,
         * yet mak takes the lower value because it sorts first.
         */
        public final static int book_desc_mat = 0x7f0e01a4;
        public final static int book_desc_mak = 0x7f0e01a2;
        public final static int book_desc_luk = 0x7f0e01a1;
        public final static int book_desc_jhn = 0x7f0e0198;
        public final static int book_desc_act = 0x7f0e0184;
        public final static int book_desc_rom = 0x7f0e01af;
        public final static int book_desc_1co = 0x7f0e0174;
        public final static int book_desc_2co = 0x7f0e017c;
        public final static int book_desc_gal = 0x7f0e018f;
        public final static int book_desc_eph = 0x7f0e018a;
        public final static int book_desc_col = 0x7f0e0186;
        public final static int book_desc_1ts = 0x7f0e017a;
        public final static int book_desc_2ts = 0x7f0e0182;
        public final static int book_desc_1tm = 0x7f0e0179;
        public final static int book_desc_2tm = 0x7f0e0181;
        public final static int book_desc_tit = 0x7f0e01b2;
        public final static int book_desc_phl = 0x7f0e01aa;
        public final static int book_desc_phm = 0x7f0e01ab;
        public final static int book_desc_heb = 0x7f0e0193;
        public final static int book_desc_jam = 0x7f0e0196;
        public final static int book_desc_1pe = 0x7f0e0177;
        public final static int book_desc_2pe = 0x7f0e017f;
        public final static int book_desc_1jn = 0x7f0e0175;
        public final static int book_desc_2jn = 0x7f0e017d;
        public final static int book_desc_3jn = 0x7f0e0183;
        public final static int book_desc_jug = 0x7f0e019e;
        /**
         * book_desc_rev is declared last and holds 0x7f0e01ae, which is not the highest value in
         * the run; book_desc_zep (0x7f0e01b4) is.
         */
        public final static int book_desc_rev = 0x7f0e01ae;
        
        // Bible Book Name
        public final static int book_name_1ch = 0x7f0e01b5;
        /**
         * Book names run contiguously from book_name_1ch (0x7f0e01b5) to book_name_zep
         * (0x7f0e01f6), 66 entries declared in value order. Both runs list the same suffixes
         * alphabetically, so book_name_X is book_desc_X plus 0x42 (66) for each suffix. For
         * example, book_desc_gen 0x7f0e0190 + 0x42 = 0x7f0e01d2, which is book_name_gen.
         */
        public final static int book_name_1co = 0x7f0e01b6;
        public final static int book_name_1jn = 0x7f0e01b7;
        public final static int book_name_1kg = 0x7f0e01b8;
        public final static int book_name_1pe = 0x7f0e01b9;
        public final static int book_name_1sm = 0x7f0e01ba;
        public final static int book_name_1tm = 0x7f0e01bb;
        public final static int book_name_1ts = 0x7f0e01bc;
        public final static int book_name_2ch = 0x7f0e01bd;
        public final static int book_name_2co = 0x7f0e01be;
        public final static int book_name_2jn = 0x7f0e01bf;
        public final static int book_name_2kg = 0x7f0e01c0;
        public final static int book_name_2pe = 0x7f0e01c1;
        public final static int book_name_2sm = 0x7f0e01c2;
        public final static int book_name_2tm = 0x7f0e01c3;
        public final static int book_name_2ts = 0x7f0e01c4;
        public final static int book_name_3jn = 0x7f0e01c5;
        public final static int book_name_act = 0x7f0e01c6;
        public final static int book_name_amo = 0x7f0e01c7;
        public final static int book_name_col = 0x7f0e01c8;
        public final static int book_name_dan = 0x7f0e01c9;
        public final static int book_name_deu = 0x7f0e01ca;
        public final static int book_name_ecc = 0x7f0e01cb;
        public final static int book_name_eph = 0x7f0e01cc;
        public final static int book_name_est = 0x7f0e01cd;
        public final static int book_name_exo = 0x7f0e01ce;
        public final static int book_name_eze = 0x7f0e01cf;
        public final static int book_name_ezr = 0x7f0e01d0;
        public final static int book_name_gal = 0x7f0e01d1;
        public final static int book_name_gen = 0x7f0e01d2;
        public final static int book_name_hab = 0x7f0e01d3;
        public final static int book_name_hag = 0x7f0e01d4;
        public final static int book_name_heb = 0x7f0e01d5;
        public final static int book_name_hos = 0x7f0e01d6;
        public final static int book_name_isa = 0x7f0e01d7;
        public final static int book_name_jam = 0x7f0e01d8;
        public final static int book_name_jer = 0x7f0e01d9;
        public final static int book_name_jhn = 0x7f0e01da;
        public final static int book_name_job = 0x7f0e01db;
        public final static int book_name_joe = 0x7f0e01dc;
        public final static int book_name_jon = 0x7f0e01dd;
        public final static int book_name_jos = 0x7f0e01de;
        public final static int book_name_jud = 0x7f0e01df;
        public final static int book_name_jug = 0x7f0e01e0;
        public final static int book_name_lam = 0x7f0e01e1;
        public final static int book_name_lev = 0x7f0e01e2;
        public final static int book_name_luk = 0x7f0e01e3;
        public final static int book_name_mak = 0x7f0e01e4;
        public final static int book_name_mal = 0x7f0e01e5;
        public final static int book_name_mat = 0x7f0e01e6;
        public final static int book_name_mic = 0x7f0e01e7;
        public final static int book_name_nah = 0x7f0e01e8;
        public final static int book_name_neh = 0x7f0e01e9;
        public final static int book_name_num = 0x7f0e01ea;
        public final static int book_name_oba = 0x7f0e01eb;
        public final static int book_name_phl = 0x7f0e01ec;
        public final static int book_name_phm = 0x7f0e01ed;
        public final static int book_name_pro = 0x7f0e01ee;
        public final static int book_name_psa = 0x7f0e01ef;
        public final static int book_name_rev = 0x7f0e01f0;
        public final static int book_name_rom = 0x7f0e01f1;
        public final static int book_name_rut = 0x7f0e01f2;
        public final static int book_name_son = 0x7f0e01f3;
        public final static int book_name_tit = 0x7f0e01f4;
        public final static int book_name_zec = 0x7f0e01f5;
        /**
         * book_name_zep is the top of the run. The next value, 0x7f0e01f7, is
         * bottom_sheet_behavior, which is declared in the IDs group.
         */
        public final static int book_name_zep = 0x7f0e01f6;
        
        // Languages & Categories
        public final static int bible_lang_1 = 0x7f0e014a;
        /**
         * Language entries run contiguously from 0x7f0e014a to 0x7f0e0170, 39 values ordered by
         * name text. So bible_lang_10 (0x7f0e014b) directly follows bible_lang_1, and bible_lang_N
         * cannot be found as 0x7f0e014a + N - 1.
         */
        public final static int bible_lang_10 = 0x7f0e014b;
        public final static int bible_lang_11 = 0x7f0e014c;
        public final static int bible_lang_12 = 0x7f0e014d;
        public final static int bible_lang_13 = 0x7f0e014e;
        public final static int bible_lang_14 = 0x7f0e014f;
        public final static int bible_lang_15 = 0x7f0e0150;
        public final static int bible_lang_16 = 0x7f0e0151;
        public final static int bible_lang_17 = 0x7f0e0152;
        public final static int bible_lang_18 = 0x7f0e0153;
        public final static int bible_lang_19 = 0x7f0e0154;
        /**
         * bible_lang_2 sits at 0x7f0e0155, eleven above bible_lang_1, because bible_lang_10 to
         * bible_lang_19 sort between them.
         */
        public final static int bible_lang_2 = 0x7f0e0155;
        public final static int bible_lang_20 = 0x7f0e0156;
        public final static int bible_lang_21 = 0x7f0e0157;
        public final static int bible_lang_22 = 0x7f0e0158;
        public final static int bible_lang_23 = 0x7f0e0159;
        public final static int bible_lang_24 = 0x7f0e015a;
        public final static int bible_lang_25 = 0x7f0e015b;
        public final static int bible_lang_26 = 0x7f0e015c;
        public final static int bible_lang_27 = 0x7f0e015d;
        public final static int bible_lang_28 = 0x7f0e015e;
        public final static int bible_lang_29 = 0x7f0e015f;
        public final static int bible_lang_3 = 0x7f0e0160;
        public final static int bible_lang_30 = 0x7f0e0161;
        public final static int bible_lang_31 = 0x7f0e0162;
        public final static int bible_lang_32 = 0x7f0e0163;
        public final static int bible_lang_33 = 0x7f0e0164;
        public final static int bible_lang_34 = 0x7f0e0165;
        public final static int bible_lang_35 = 0x7f0e0166;
        public final static int bible_lang_36 = 0x7f0e0167;
        public final static int bible_lang_37 = 0x7f0e0168;
        public final static int bible_lang_38 = 0x7f0e0169;
        public final static int bible_lang_39 = 0x7f0e016a;
        /**
         * bible_lang_4 (0x7f0e016b) follows bible_lang_39 directly. With no number above 39,
         * entries 4 to 9 take consecutive values up to 0x7f0e0170.
         */
        public final static int bible_lang_4 = 0x7f0e016b;
        public final static int bible_lang_5 = 0x7f0e016c;
        public final static int bible_lang_6 = 0x7f0e016d;
        public final static int bible_lang_7 = 0x7f0e016e;
        public final static int bible_lang_8 = 0x7f0e016f;
        public final static int bible_lang_9 = 0x7f0e0170;

        /**
         * Categories 1 to 8 have single-digit suffixes, so here name order and numeric order agree
         * and bible_category_N is 0x7f0e0141 + (N - 1); category 8, for example, is 0x7f0e0148.
         * bible_full takes the next value, 0x7f0e0149, before the language run starts.
         */
        public final static int bible_category_1 = 0x7f0e0141;
        public final static int bible_category_2 = 0x7f0e0142;
        public final static int bible_category_3 = 0x7f0e0143;
        public final static int bible_category_4 = 0x7f0e0144;
        public final static int bible_category_5 = 0x7f0e0145;
        public final static int bible_category_6 = 0x7f0e0146;
        public final static int bible_category_7 = 0x7f0e0147;
        public final static int bible_category_8 = 0x7f0e0148;
        
        // Message
        public final static int msg_nav_next = 0x7f0e020e;
        /**
         * msg_not_existed_chapter (0x7f0e0210) is a constant variable. msg_not_existed_verse,
         * which receives the next value, 0x7f0e0211, in the static block, is not, so only the
         * chapter message can be used as a switch case label.
         */
        public final static int msg_not_existed_chapter = 0x7f0e0210;
        public final static int msg_not_existed_verse;
        /**
         * msg_nav_end (0x7f0e020d) is one below msg_nav_next (0x7f0e020e), although it is declared
         * after it.
         */
        public final static int msg_nav_end = 0x7f0e020d;

        /**
         * bible_full sits at 0x7f0e0149, between the category and language runs. bible_nt and
         * bible_ot take 0x7f0e0171 and 0x7f0e0172, just after the last language entry and just
         * before book_desc_1ch.
         */
        public final static int bible_full = 0x7f0e0149;
        public final static int bible_nt = 0x7f0e0171;
        public final static int bible_ot = 0x7f0e0172;
        
        // IDs
        public final static int abc_font_family_body_1_material = 0x7f0e000a;
        /**
         * The font family entries fill 0x7f0e000a to 0x7f0e0015 in alphabetical order, but they
         * are declared before the action bar strings that start at 0x7f0e0000, so declaration
         * order again differs from value order in this group.
         */
        public final static int abc_font_family_body_2_material = 0x7f0e000b;
        public final static int abc_font_family_button_material = 0x7f0e000c;
        public final static int abc_font_family_caption_material = 0x7f0e000d;
        public final static int abc_font_family_display_1_material = 0x7f0e000e;
        public final static int abc_font_family_display_2_material = 0x7f0e000f;
        public final static int abc_font_family_display_3_material = 0x7f0e0010;
        public final static int abc_font_family_display_4_material = 0x7f0e0011;
        public final static int abc_font_family_headline_material = 0x7f0e0012;
        public final static int abc_font_family_menu_material = 0x7f0e0013;
        public final static int abc_font_family_subhead_material = 0x7f0e0014;
        public final static int abc_font_family_title_material = 0x7f0e0015;
        /**
         * abc_action_bar_home_description holds 0x7f0e0000, the lowest value in StringIds. The abc
         * entries from here through abc_capital_on fill 0x7f0e0000 to 0x7f0e0009, and
         * abc_search_hint resumes at 0x7f0e0016, after the font family run.
         */
        public final static int abc_action_bar_home_description = 0x7f0e0000;
        public final static int abc_action_bar_home_description_format = 0x7f0e0001;
        public final static int abc_action_bar_home_subtitle_description_format = 0x7f0e0002;
        public final static int abc_action_bar_up_description = 0x7f0e0003;
        public final static int abc_action_menu_overflow_description = 0x7f0e0004;
        public final static int abc_action_mode_done = 0x7f0e0005;
        public final static int abc_activity_chooser_view_see_all = 0x7f0e0006;
        public final static int abc_activitychooserview_choose_application = 0x7f0e0007;
        public final static int abc_capital_off = 0x7f0e0008;
        public final static int abc_capital_on = 0x7f0e0009;
        public final static int abc_search_hint = 0x7f0e0016;
        public final static int abc_searchview_description_clear = 0x7f0e0017;
        public final static int abc_searchview_description_query = 0x7f0e0018;
        public final static int abc_searchview_description_search = 0x7f0e0019;
        public final static int abc_searchview_description_submit = 0x7f0e001a;
        public final static int abc_searchview_description_voice = 0x7f0e001b;
        public final static int abc_shareactionprovider_share_with = 0x7f0e001c;
        public final static int abc_shareactionprovider_share_with_application = 0x7f0e001d;
        public final static int abc_toolbar_collapse_description = 0x7f0e001e;
        /**
         * appbar_scrolling_view_behavior (0x7f0e0020) follows app_name (0x7f0e001f) in value, and
         * the next value, 0x7f0e0021, opens the numbered triples.
         */
        public final static int appbar_scrolling_view_behavior = 0x7f0e0020;
        /**
         * bottom_sheet_behavior and character_counter_pattern (0x7f0e01f7 and 0x7f0e01f8) continue
         * directly after book_name_zep.
         */
        public final static int bottom_sheet_behavior = 0x7f0e01f7;
        public final static int character_counter_pattern = 0x7f0e01f8;
        /**
         * password_toggle_content_description and the four path_password entries after it form a
         * contiguous alphabetical run from 0x7f0e0217 to 0x7f0e021b.
         */
        public final static int password_toggle_content_description = 0x7f0e0217;
        public final static int path_password_eye = 0x7f0e0218;
        public final static int path_password_eye_mask_strike_through = 0x7f0e0219;
        public final static int path_password_eye_mask_visible = 0x7f0e021a;
        public final static int path_password_strike_through = 0x7f0e021b;
        public final static int search_menu_title = 0x7f0e0294;
        /**
         * status_bar_notification_info_overflow (0x7f0e029b) is the highest value declared in
         * StringIds.
         */
        public final static int status_bar_notification_info_overflow = 0x7f0e029b;
        
        /**
         * product_detail and product_purchase are blank finals assigned 0x7f0e027a and 0x7f0e028c
         * in the static block, while the other product strings are constant variables. Only the
         * constant ones can be switch labels or annotation values.
         */
        public final static int product_detail;
        public final static int product_purchase;
        /**
         * product_already_purchased (0x7f0e0272) is the lowest product value.
         * product_getting_information, product_inapps, product_others and product_waiting are
         * interleaved with the per-item runs below, all in the alphabetical order of the full
         * name.
         */
        public final static int product_getting_information = 0x7f0e027b;
        public final static int product_already_purchased = 0x7f0e0272;
        public final static int product_inapps = 0x7f0e027c;
        public final static int product_others = 0x7f0e0284;
        public final static int product_waiting = 0x7f0e028d;
        
        /**
         * Each item has name, pkg_name and desc entries taken from three separate alphabetical
         * runs of seven: desc 0x7f0e0273–0x7f0e0279, name 0x7f0e027d–0x7f0e0283 and pkg_name
         * 0x7f0e0285–0x7f0e028b. For any suffix, name is desc + 10 and pkg_name is name + 8; the
         * entries here give desc 0x7f0e0274, name 0x7f0e027e and pkg_name 0x7f0e0286.
         */
        public final static int product_name_escapeway = 0x7f0e027e;
        public final static int product_pkg_name_escapeway = 0x7f0e0286;
        public final static int product_desc_escapeway = 0x7f0e0274;
        public final static int product_name_kingsrow = 0x7f0e027f;
        public final static int product_pkg_name_kingsrow = 0x7f0e0287;
        public final static int product_desc_kingsrow = 0x7f0e0275;
        /**
         * This group, declared third, holds the lowest value of each run (name 0x7f0e027d,
         * pkg_name 0x7f0e0285, desc 0x7f0e0273) because its suffix sorts first.
         */
        public final static int product_name_canalsroom = 0x7f0e027d;
        public final static int product_pkg_name_canalsroom = 0x7f0e0285;
        public final static int product_desc_canalsroom = 0x7f0e0273;
        public final static int product_name_pageslinger = 0x7f0e0280;
        public final static int product_pkg_name_pageslinger = 0x7f0e0288;
        public final static int product_desc_pageslinger = 0x7f0e0276;
        public final static int product_name_twinkleslide = 0x7f0e0283;
        public final static int product_pkg_name_twinkleslide = 0x7f0e028b;
        public final static int product_desc_twinkleslide = 0x7f0e0279;
        public final static int product_name_powerword = 0x7f0e0281;
        public final static int product_pkg_name_powerword = 0x7f0e0289;
        public final static int product_desc_powerword = 0x7f0e0277;
        public final static int product_name_quickbird = 0x7f0e0282;
        public final static int product_pkg_name_quickbird = 0x7f0e028a;
        public final static int product_desc_quickbird = 0x7f0e0278;
        
    	/**
    	 * racs_dlg_caution_download (0x7f0e0293) is declared after the product block, but its
    	 * value lies between product_waiting (0x7f0e028d) and search_menu_title (0x7f0e0294).
    	 */
    	public final static int racs_dlg_caution_download = 0x7f0e0293;

        static {
            // Runs once, when StringIds is first initialized; reads of its constant variables use
            // copies compiled into the reading class and do not trigger it. Each of these three
            // must be assigned here exactly once. Their values fall inside runs otherwise held by
            // constants; product_detail's 0x7f0e027a, for example, sits between the desc run and
            // product_getting_information.
            msg_not_existed_verse = 0x7f0e0211;
            product_detail = 0x7f0e027a;
            product_purchase = 0x7f0e028c;
        }
    }
    
    /**
     * View identifiers under 0x7f09, mostly declared in alphabetical order with values rising in
     * that order. Exceptions include the numbered bible block, which is declared in numeric order
     * but valued by name text, and the pair right and recyclerview. Twelve fields are blank finals
     * assigned in the static block at the end.
     */
    public final static class ViewIds
    {
		/**
		 * action0 takes the lowest value, 0x7f090000. The entries from here through beginning
		 * (0x7f09001a) are contiguous and declared in the same alphabetical order as their values.
		 */
		public final static int action0 = 0x7f090000;
		public final static int action_bar = 0x7f090001;
        public final static int action_bar_activity_content = 0x7f090002;
		public final static int action_bar_container = 0x7f090003;
		public final static int action_bar_root = 0x7f090004;
        public final static int action_bar_spinner = 0x7f090005;
		public final static int action_bar_subtitle = 0x7f090006;
		public final static int action_bar_title = 0x7f090007;
        public final static int action_container = 0x7f090008;
		public final static int action_context_bar = 0x7f090009;
        public final static int action_divider = 0x7f09000a;
		public final static int action_image = 0x7f09000b;
        public final static int action_menu_divider = 0x7f09000c;
		public final static int action_menu_presenter = 0x7f09000d;
		public final static int action_mode_bar = 0x7f09000e;
        public final static int action_mode_bar_stub = 0x7f09000f;
		public final static int action_mode_close_button = 0x7f090010;
        public final static int action_text = 0x7f090011;
		public final static int actions = 0x7f090012;
		public final static int activity_chooser_view_content = 0x7f090013;
        public final static int activity_content = 0x7f090014;
        public final static int add = 0x7f090015;
		public final static int alertTitle = 0x7f090016;
		public final static int all = 0x7f090017;
        public final static int always = 0x7f090018;
        public final static int auto = 0x7f090019;
        public final static int beginning = 0x7f09001a;
        /**
         * These values follow name text, not the number. bible_1_id is 0x7f090056 and bible_2_id
         * is 0x7f090061, eleven apart, because bible_20_id to bible_29_id sort between them. A
         * lookup by number therefore has to go through these fields, for example with a switch,
         * rather than adding N to a base.
         */
        public final static int bible_1_id = 0x7f090056;
        public final static int bible_2_id = 0x7f090061;
        public final static int bible_3_id = 0x7f09006c;
        public final static int bible_4_id = 0x7f090077;
        public final static int bible_5_id = 0x7f090082;
        public final static int bible_6_id = 0x7f09008d;
        public final static int bible_7_id = 0x7f09008f;
        public final static int bible_8_id = 0x7f090090;
        public final static int bible_9_id = 0x7f090091;
        /**
         * bible_10_id (0x7f090024) is smaller than bible_9_id (0x7f090091) even though it is
         * declared after it; it sits between bible_109_id (0x7f090023) and bible_110_id
         * (0x7f090025).
         */
        public final static int bible_10_id = 0x7f090024;
        public final static int bible_11_id = 0x7f09002f;
        public final static int bible_12_id = 0x7f09003a;
        public final static int bible_13_id = 0x7f090045;
        public final static int bible_14_id = 0x7f090050;
        public final static int bible_15_id = 0x7f090051;
        public final static int bible_16_id = 0x7f090052;
        public final static int bible_17_id = 0x7f090053;
        public final static int bible_18_id = 0x7f090054;
        public final static int bible_19_id = 0x7f090055;
        /**
         * bible_20_id takes 0x7f090057, directly after bible_1_id (0x7f090056).
         */
        public final static int bible_20_id = 0x7f090057;
        public final static int bible_21_id = 0x7f090058;
        public final static int bible_22_id = 0x7f090059;
        public final static int bible_23_id = 0x7f09005a;
        public final static int bible_24_id = 0x7f09005b;
        public final static int bible_25_id = 0x7f09005c;
        public final static int bible_26_id = 0x7f09005d;
        public final static int bible_27_id = 0x7f09005e;
        public final static int bible_28_id = 0x7f09005f;
        public final static int bible_29_id = 0x7f090060;
        /**
         * bible_30_id (0x7f090062) comes directly after bible_2_id (0x7f090061), for the same
         * reason.
         */
        public final static int bible_30_id = 0x7f090062;
        public final static int bible_31_id = 0x7f090063;
        public final static int bible_32_id = 0x7f090064;
        public final static int bible_33_id = 0x7f090065;
        public final static int bible_34_id = 0x7f090066;
        public final static int bible_35_id = 0x7f090067;
        public final static int bible_36_id = 0x7f090068;
        public final static int bible_37_id = 0x7f090069;
        public final static int bible_38_id = 0x7f09006a;
        public final static int bible_39_id = 0x7f09006b;
        public final static int bible_40_id = 0x7f09006d;
        public final static int bible_41_id = 0x7f09006e;
        public final static int bible_42_id = 0x7f09006f;
        public final static int bible_43_id = 0x7f090070;
        public final static int bible_44_id = 0x7f090071;
        public final static int bible_45_id = 0x7f090072;
        public final static int bible_46_id = 0x7f090073;
        public final static int bible_47_id = 0x7f090074;
        public final static int bible_48_id = 0x7f090075;
        public final static int bible_49_id = 0x7f090076;
        public final static int bible_50_id = 0x7f090078;
        public final static int bible_51_id = 0x7f090079;
        public final static int bible_52_id = 0x7f09007a;
        public final static int bible_53_id = 0x7f09007b;
        public final static int bible_54_id = 0x7f09007c;
        public final static int bible_55_id = 0x7f09007d;
        public final static int bible_56_id = 0x7f09007e;
        public final static int bible_57_id = 0x7f09007f;
        public final static int bible_58_id = 0x7f090080;
        public final static int bible_59_id = 0x7f090081;
        public final static int bible_60_id = 0x7f090083;
        public final static int bible_61_id = 0x7f090084;
        public final static int bible_62_id = 0x7f090085;
        public final static int bible_63_id = 0x7f090086;
        public final static int bible_64_id = 0x7f090087;
        public final static int bible_65_id = 0x7f090088;
        public final static int bible_66_id = 0x7f090089;
        public final static int bible_67_id = 0x7f09008a;
        public final static int bible_68_id = 0x7f09008b;
        public final static int bible_69_id = 0x7f09008c;
        /**
         * bible_70_id (0x7f09008e) lies between bible_6_id (0x7f09008d) and bible_7_id
         * (0x7f09008f), and bible_7_id to bible_9_id then follow consecutively up to 0x7f090091.
         */
        public final static int bible_70_id = 0x7f09008e;
        /**
         * bible_101_id to bible_149_id start at 0x7f09001b, right after beginning, and interleave
         * with bible_10_id to bible_14_id. Together with bible_1_id to bible_70_id, the block
         * covers every number from 1 to 70 and from 101 to 149: 119 contiguous values from
         * 0x7f09001b to 0x7f090091. That is a wider set of numbers than the string triples in
         * StringIds cover.
         */
        public final static int bible_101_id = 0x7f09001b;
        public final static int bible_102_id = 0x7f09001c;
        public final static int bible_103_id = 0x7f09001d;
        public final static int bible_104_id = 0x7f09001e;
        public final static int bible_105_id = 0x7f09001f;
        public final static int bible_106_id = 0x7f090020;
        public final static int bible_107_id = 0x7f090021;
        public final static int bible_108_id = 0x7f090022;
        public final static int bible_109_id = 0x7f090023;
        public final static int bible_110_id = 0x7f090025;
        public final static int bible_111_id = 0x7f090026;
        public final static int bible_112_id = 0x7f090027;
        public final static int bible_113_id = 0x7f090028;
        public final static int bible_114_id = 0x7f090029;
        public final static int bible_115_id = 0x7f09002a;
        public final static int bible_116_id = 0x7f09002b;
        public final static int bible_117_id = 0x7f09002c;
        public final static int bible_118_id = 0x7f09002d;
        public final static int bible_119_id = 0x7f09002e;
        public final static int bible_120_id = 0x7f090030;
        public final static int bible_121_id = 0x7f090031;
        public final static int bible_122_id = 0x7f090032;
        public final static int bible_123_id = 0x7f090033;
        public final static int bible_124_id = 0x7f090034;
        public final static int bible_125_id = 0x7f090035;
        public final static int bible_126_id = 0x7f090036;
        public final static int bible_127_id = 0x7f090037;
        public final static int bible_128_id = 0x7f090038;
        public final static int bible_129_id = 0x7f090039;
        public final static int bible_130_id = 0x7f09003b;
        public final static int bible_131_id = 0x7f09003c;
        public final static int bible_132_id = 0x7f09003d;
        public final static int bible_133_id = 0x7f09003e;
        public final static int bible_134_id = 0x7f09003f;
        public final static int bible_135_id = 0x7f090040;
        public final static int bible_136_id = 0x7f090041;
        public final static int bible_137_id = 0x7f090042;
        public final static int bible_138_id = 0x7f090043;
        public final static int bible_139_id = 0x7f090044;
        public final static int bible_140_id = 0x7f090046;
        public final static int bible_141_id = 0x7f090047;
        public final static int bible_142_id = 0x7f090048;
        public final static int bible_143_id = 0x7f090049;
        public final static int bible_144_id = 0x7f09004a;
        public final static int bible_145_id = 0x7f09004b;
        public final static int bible_146_id = 0x7f09004c;
        public final static int bible_147_id = 0x7f09004d;
        public final static int bible_148_id = 0x7f09004e;
        public final static int bible_149_id = 0x7f09004f;
        /**
         * bottom (0x7f090092) follows bible_9_id (0x7f090091) directly.
         */
        public final static int bottom = 0x7f090092;
		public final static int buttonPanel = 0x7f090093;
        public final static int cancel_action = 0x7f090094;
		public final static int center = 0x7f090095;
		public final static int center_horizontal = 0x7f090096;
		public final static int center_vertical = 0x7f090097;
        /**
         * checkbox is 0x7f09009b, while center_vertical just before it is 0x7f090097. Values
         * 0x7f090098 to 0x7f09009a are not declared in this class.
         */
        public final static int checkbox = 0x7f09009b;
		public final static int chronometer = 0x7f09009c;
		public final static int clip_horizontal = 0x7f09009d;
        public final static int clip_vertical = 0x7f09009e;
		public final static int collapseActionView = 0x7f09009f;
        public final static int collapsing_toolbar = 0x7f0900a0;
		public final static int collapsing_toolbar_backdrop = 0x7f0900a1;
        public final static int collapsing_toolbar_layout = 0x7f0900a2;
        public final static int contentPanel = 0x7f0900a6;
        public final static int content_viewer_current_page = 0x7f0900a8;
        public final static int custom = 0x7f0900a9;
		public final static int customPanel = 0x7f0900aa;
        public final static int decor_content_parent = 0x7f0900ab;
		public final static int default_activity_button = 0x7f0900ac;
        public final static int design_bottom_sheet = 0x7f0900ad;
        public final static int design_menu_item_action_area = 0x7f0900ae;
        public final static int design_menu_item_action_area_stub = 0x7f0900af;
        public final static int design_menu_item_text = 0x7f0900b0;
        public final static int design_navigation_view = 0x7f0900b1;
        public final static int disableHome = 0x7f0900b2;
		public final static int edit_query = 0x7f0900b3;
        public final static int end = 0x7f0900b4;
		public final static int end_padder = 0x7f0900b5;
        public final static int enterAlways = 0x7f0900b6;
        public final static int enterAlwaysCollapsed = 0x7f0900b7;
        public final static int exitUntilCollapsed = 0x7f0900b8;
        public final static int expand_activities_button = 0x7f0900b9;
		public final static int expanded_menu = 0x7f0900ba;
		public final static int fill = 0x7f0900bb;
		public final static int fill_horizontal = 0x7f0900bc;
		public final static int fill_vertical = 0x7f0900bd;
        public final static int fixed = 0x7f0900be;
        /**
         * home is 0x7f0900c0 and fixed just before it is 0x7f0900be, so the values skip one here.
         */
        public final static int home = 0x7f0900c0;
		public final static int homeAsUp = 0x7f0900c1;
		public final static int icon = 0x7f0900c2;
		public final static int icon_group = 0x7f0900c4;
		public final static int ifRoom = 0x7f0900c5;
        public final static int image = 0x7f0900c6;
        public final static int info = 0x7f0900c7;
        public final static int item_touch_helper_previous_elevation = 0x7f0900d2;
        public final static int largeLabel = 0x7f0900da;
        public final static int left = 0x7f0900db;
        public final static int line1 = 0x7f0900dc;
        public final static int line3 = 0x7f0900dd;
        public final static int listMode = 0x7f0900df;
		public final static int list_item = 0x7f0900e0;
        public final static int masked = 0x7f0900f7;
		public final static int media_actions = 0x7f0900f8;
        public final static int middle = 0x7f0900f9;
        public final static int mini = 0x7f0900fa;
        public final static int multiply = 0x7f0900fb;
        /**
         * navd_header_bkgnd and navd_header_title are adjacent (0x7f090100 and 0x7f090101).
         */
        public final static int navd_header_bkgnd = 0x7f090100;
        public final static int navd_header_title = 0x7f090101;
        public final static int navigation_header_container = 0x7f090105;
        public final static int never = 0x7f090106;
        public final static int none = 0x7f090107;
        public final static int normal = 0x7f090108;
        public final static int notification_background = 0x7f090109;
        public final static int notification_main_column = 0x7f09010a;
        public final static int notification_main_column_container = 0x7f09010b;
        public final static int parallax = 0x7f090110;
        public final static int parentPanel = 0x7f090111;
        public final static int pin = 0x7f090112;
        /**
         * The product view group mixes kinds. product_body, product_content and product_header are
         * constant variables, while product_action, product_desc, product_icon, product_name and
         * product_progressbar are blank finals set in the static block. Together they still fill
         * 0x7f090115 to 0x7f09011c contiguously in alphabetical order.
         */
        public final static int product_action;
        public final static int product_body = 0x7f090116;
        public final static int product_content = 0x7f090117;
        public final static int product_desc;
        public final static int product_header = 0x7f090119;
        public final static int product_icon;
        public final static int product_name;
        public final static int product_progressbar;
        /**
         * progress_circular and progress_horizontal (0x7f09011d and 0x7f09011e) continue directly
         * after product_progressbar.
         */
        public final static int progress_circular = 0x7f09011d;
        public final static int progress_horizontal = 0x7f09011e;
        /**
         * racs_about_content (0x7f090121) is a constant variable, and the three racs_about entries
         * after it are blank finals that take 0x7f090122 to 0x7f090124.
         */
        public final static int racs_about_content = 0x7f090121;
        public final static int racs_about_msg;
        public final static int racs_about_product_icon;
        public final static int racs_about_product_info;
        public final static int radio = 0x7f090125;
        /**
         * right is declared before recyclerview but holds the higher value (0x7f090127 against
         * 0x7f090126), which follows alphabetical order rather than position.
         */
        public final static int right = 0x7f090127;
        public final static int recyclerview = 0x7f090126;
        public final static int right_icon = 0x7f090128;
        public final static int right_side = 0x7f090129;
        public final static int screen = 0x7f09012a;
		public final static int scroll = 0x7f09012b;
		public final static int scrollIndicatorDown = 0x7f09012c;
        public final static int scrollIndicatorUp = 0x7f09012d;
		public final static int scrollView = 0x7f09012e;
        public final static int scrollable = 0x7f09012f;
        public final static int search_badge = 0x7f090130;
		public final static int search_bar = 0x7f090131;
        public final static int search_button = 0x7f090132;
		public final static int search_close_btn = 0x7f090133;
        public final static int search_edit_frame = 0x7f090134;
		public final static int search_go_btn = 0x7f090135;
        public final static int search_mag_icon = 0x7f090136;
		public final static int search_plate = 0x7f090137;
        public final static int search_src_text = 0x7f090138;
		public final static int search_voice_btn = 0x7f090139;
        public final static int select_dialog_listview = 0x7f09013c;
		public final static int shopping_appbar = 0x7f09013e;
        public final static int shopping_inapp_content = 0x7f09013f;
		public final static int shopping_other_product_content = 0x7f090140;
        public final static int shopping_other_product_list = 0x7f090141;
        public final static int shopping_progressbar = 0x7f090142;
        public final static int shortcut = 0x7f090143;
        public final static int showCustom = 0x7f090144;
        public final static int showHome = 0x7f090145;
        public final static int showTitle = 0x7f090146;
        public final static int smallLabel = 0x7f090147;
        public final static int snackbar_action = 0x7f090148;
		public final static int snackbar_text = 0x7f090149;
        public final static int snap = 0x7f09014a;
		public final static int spacer = 0x7f09014b;
		public final static int split_action_bar = 0x7f09014d;
        public final static int src_atop = 0x7f09014e;
		public final static int src_in = 0x7f09014f;
		public final static int src_over = 0x7f090150;
        public final static int start = 0x7f090151;
		public final static int status_bar_latest_event_content = 0x7f090152;
        public final static int submenuarrow = 0x7f090153;
		public final static int submit_area = 0x7f090154;
        public final static int tabMode = 0x7f090156;
        public final static int tab_layout = 0x7f090157;
        public final static int text = 0x7f090158;
		public final static int text2 = 0x7f090159;
        public final static int textSpacerNoButtons = 0x7f09015a;
		public final static int textSpacerNoTitle = 0x7f09015b;
        public final static int text_input_password_toggle = 0x7f09015c;
		public final static int textinput_counter = 0x7f09015d;
		public final static int textinput_error = 0x7f09015e;
        /**
         * time takes 0x7f0902ab, while textinput_error just before it is 0x7f09015e, so the values
         * jump here.
         */
        public final static int time = 0x7f0902ab;
        /**
         * tip_desc, tip_picture, tip_title and tips_content are blank finals set to 0x7f0902ac
         * through 0x7f0902af in the static block, filling the values between time and title
         * (0x7f0902b0).
         */
        public final static int tip_desc;
        public final static int tip_picture;
        public final static int tip_title;
        public final static int tips_content;
        public final static int title = 0x7f0902b0;
        public final static int titleDividerNoCustom = 0x7f0902b1;
		public final static int title_template = 0x7f0902b2;
        public final static int toolbar = 0x7f0902b3;
		public final static int top = 0x7f0902b4;
        public final static int topPanel = 0x7f0902b5;
		public final static int touch_outside = 0x7f0902b6;
        public final static int transition_current_scene = 0x7f0902b7;
        public final static int transition_layout_save = 0x7f0902b8;
        public final static int transition_scene_layoutid_cache = 0x7f0902b9;
        public final static int up = 0x7f0902ba;
		public final static int useLogo = 0x7f0902bb;
        /**
         * view_offset_helper is 0x7f0902c3, while useLogo just before it is 0x7f0902bb.
         */
        public final static int view_offset_helper = 0x7f0902c3;
        public final static int view_pager = 0x7f0902c4;
        public final static int visible = 0x7f0902c5;
        /**
         * The five welcome entries are contiguous from 0x7f0902c6 to 0x7f0902ca in alphabetical
         * order.
         */
        public final static int welcome_content = 0x7f0902c6;
        public final static int welcome_msg_caption = 0x7f0902c7;
        public final static int welcome_msg_title = 0x7f0902c8;
        public final static int welcome_page_numbers = 0x7f0902c9;
        public final static int welcome_tip_nav_msg = 0x7f0902ca;
        public final static int withText = 0x7f0902cb;
        /**
         * wrap_content (0x7f0902cc) is the highest value in ViewIds.
         */
        public final static int wrap_content = 0x7f0902cc;

        static {
            // Runs once, when ViewIds is first initialized; reads of its constant variables do not
            // trigger it. Each of the twelve blank finals declared above must be assigned here
            // exactly once, so giving one of them an inline initializer means deleting its line
            // here as well.
            product_action = 0x7f090115;
            product_desc = 0x7f090118;
            product_icon = 0x7f09011a;
            product_name = 0x7f09011b;
            product_progressbar = 0x7f09011c;
            racs_about_msg = 0x7f090122;
            racs_about_product_icon = 0x7f090123;
            racs_about_product_info = 0x7f090124;
            tip_desc = 0x7f0902ac;
            tip_picture = 0x7f0902ad;
            tip_title = 0x7f0902ae;
            tips_content = 0x7f0902af;
        }
    }
}
