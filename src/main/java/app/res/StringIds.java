/*
 * Holds a second table of named int identifiers, in the same shape as the drawable table: some
 * fields use literal initializers and are inlined into readers at compile time, while the rest are
 * blank finals filled once by the static block. Read in declaration order, the values rise without
 * repeating.
 */
package app.res;

public final class StringIds {

	/**
	 * The abc_ names run unbroken from 2131623942 here to 2131623968 at
	 * abc_toolbar_collapse_description: 27 values for 27 names.
	 */
	public static final int abc_action_bar_home_description = 2131623942;
	/**
	 * Blank final, assigned 2131623943 in the static block. Readers load it at run time instead of
	 * inlining it.
	 */
	public static final int abc_action_bar_up_description;
	public static final int abc_action_menu_overflow_description = 2131623944;
	public static final int abc_action_mode_done = 2131623945;
	public static final int abc_activity_chooser_view_see_all = 2131623946;
	public static final int abc_activitychooserview_choose_application = 2131623947;
	public static final int abc_capital_off = 2131623948;
	public static final int abc_capital_on = 2131623949;
	/**
	 * The shortcut-label fields from here through abc_prepend_shortcut_label are all blank finals.
	 * The static block gives them the consecutive values 2131623950 to 2131623959.
	 */
	public static final int abc_menu_alt_shortcut_label;
	public static final int abc_menu_ctrl_shortcut_label;
	public static final int abc_menu_delete_shortcut_label;
	public static final int abc_menu_enter_shortcut_label;
	public static final int abc_menu_function_shortcut_label;
	public static final int abc_menu_meta_shortcut_label;
	public static final int abc_menu_shift_shortcut_label;
	public static final int abc_menu_space_shortcut_label;
	public static final int abc_menu_sym_shortcut_label;
	public static final int abc_prepend_shortcut_label;
	public static final int abc_search_hint = 2131623960;
	public static final int abc_searchview_description_clear = 2131623961;
	public static final int abc_searchview_description_query = 2131623962;
	public static final int abc_searchview_description_search;
	public static final int abc_searchview_description_submit = 2131623964;
	public static final int abc_searchview_description_voice = 2131623965;
	public static final int abc_shareactionprovider_share_with = 2131623966;
	public static final int abc_shareactionprovider_share_with_application = 2131623967;
	public static final int abc_toolbar_collapse_description = 2131623968;
	/**
	 * After the abc_ run the values jump to 2131624031 and 2131624032, and no field in this class
	 * uses the numbers in between.
	 */
	public static final int search_menu_title = 2131624031;
	public static final int status_bar_notification_info_overflow = 2131624032;

	static {
		// Runs once at class initialization and must assign each blank final above exactly once,
		// or compilation fails. For example, abc_searchview_description_search gets 2131623963,
		// the gap between 2131623962 and 2131623964.
		abc_action_bar_up_description = 2131623943;
		abc_menu_alt_shortcut_label = 2131623950;
		abc_menu_ctrl_shortcut_label = 2131623951;
		abc_menu_delete_shortcut_label = 2131623952;
		abc_menu_enter_shortcut_label = 2131623953;
		abc_menu_function_shortcut_label = 2131623954;
		abc_menu_meta_shortcut_label = 2131623955;
		abc_menu_shift_shortcut_label = 2131623956;
		abc_menu_space_shortcut_label = 2131623957;
		abc_menu_sym_shortcut_label = 2131623958;
		abc_prepend_shortcut_label = 2131623959;
		abc_searchview_description_search = 2131623963;
	}
}
