package com.dradara.sectionpicker;

public final class R {

    private R() {
    }

    public static final class attr {
        private attr() {
        }

        public static final int chosenColor = 2130903192;

        public static final int chosenSize = 2130903193;

        public static final int chosenStyle = 2130903194;

        public static final int indicatorEnabled = 2130903399;

        public static final int textColor = 2130903823;

        public static final int textSize = 2130903829;

        public static final int textStyle = 2130903831;
    }

    public static final class id {
        private id() {
        }

        public static final int bold = 2131361886;

        public static final int italic = 2131362040;

        public static final int normal = 2131362125;
    }

    public static final class string {
        private string() {
        }

        public static final int app_name = 2131951671;
    }

    public static final class styleable {
        private styleable() {
        }

        public static final int[] SectionPicker = {
                2130903192 /*R.attr.chosenColor*/,
                2130903193 /*R.attr.chosenSize*/,
                2130903194 /*R.attr.chosenStyle*/,
                2130903399 /*R.attr.indicatorEnabled*/,
                2130903823 /*R.attr.textColor*/,
                2130903829 /*R.attr.textSize*/,
                2130903831 /*R.attr.textStyle*/
        };
        public static final int SectionPicker_chosenColor = 0;
        public static final int SectionPicker_chosenSize = 1;
        public static final int SectionPicker_chosenStyle = 2;
        public static final int SectionPicker_indicatorEnabled = 3;
        public static final int SectionPicker_textColor = 4;
        public static final int SectionPicker_textSize = 5;
        public static final int SectionPicker_textStyle = 6;
    }
}
