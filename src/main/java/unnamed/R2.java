/*
 * Holds int constants in two nested groups, Layout2 and Id, with no logic. Being final, the
 * constants can only be read, and no value appears in both groups.
 */
package unnamed;

/**
 * As public static final ints with constant initializers, these are compile-time constants that
 * referencing classes copy into their own bytecode. A changed number here reaches those classes
 * only after they are recompiled.
 */
public final class R2 {
    /**
     * Seven constants, named in alphabetical order, with distinct values that rise in the same
     * order.
     */
    public static final class Layout2 {
        public static final int adobe_target_layout_editor = 2131558584;
        public static final int notification_action = 2131560346;
        public static final int notification_action_tombstone = 2131560347;
        public static final int notification_template_custom_big = 2131560358;
        public static final int notification_template_icon_group = 2131560359;
        public static final int notification_template_part_chronometer = 2131560363;
        public static final int notification_template_part_time = 2131560364;
    }

    /**
     * Thirty-six constants, again alphabetical by name, with strictly increasing distinct values,
     * so each value maps back to exactly one name in this group.
     */
    public static final class Id {
        /**
         * The underscore prefix sorts before the lowercase letters, which keeps this name first in
         * the alphabetical order.
         */
        public static final int _adobe_target_editor_highlighting_line = 2131361884;
        public static final int action_container = 2131361972;
        public static final int action_divider = 2131361975;
        public static final int action_image = 2131361978;
        public static final int action_text = 2131361987;
        public static final int actions = 2131361988;
        public static final int async = 2131362271;
        public static final int blocking = 2131362461;
        public static final int bottom = 2131362507;
        public static final int chronometer = 2131363031;
        public static final int end = 2131364302;
        public static final int forever = 2131364698;
        public static final int icon = 2131365483;
        public static final int icon_group = 2131365490;
        public static final int info = 2131365676;
        public static final int italic = 2131365767;
        public static final int left = 2131366507;
        public static final int line1 = 2131366604;
        public static final int line3 = 2131366606;
        public static final int none = 2131367467;
        public static final int normal = 2131367468;
        public static final int notification_background = 2131367482;
        public static final int notification_main_column = 2131367490;
        public static final int notification_main_column_container = 2131367491;
        public static final int right = 2131368558;
        public static final int right_icon = 2131368618;
        public static final int right_side = 2131368629;
        public static final int start = 2131369263;
        public static final int tag_transition_group = 2131369485;
        public static final int tag_unhandled_key_event_manager = 2131369486;
        public static final int tag_unhandled_key_listeners = 2131369487;
        public static final int text = 2131369554;
        public static final int text2 = 2131369556;
        public static final int time = 2131369904;
        public static final int title = 2131369931;
        public static final int top = 2131370016;
    }
}
