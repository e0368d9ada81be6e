/*
 * Groups integer constants by kind into nested holder classes that cannot be instantiated. Code
 * elsewhere reads them as fixed values. Most groups are plain int constants. Styleable also holds
 * three int arrays, and every element of those arrays equals one of the Layout constants. The
 * lowercase styleable class holds no values of its own; it refers to an array kept in another
 * package's R class, so that class must be present when styleable is first used.
 */
package com.velvolor.clean.nature;

/**
 * Declared final with a private constructor, so the class can neither be subclassed nor
 * instantiated. It serves only as a namespace for the nested groups below.
 */
public final class Resources {

    /**
     * Private and empty, so no instance of the outer holder can exist. The nested groups follow
     * the same pattern, each with its own private constructor.
     */
    private Resources(){}

    /**
     * Each field here and in the other int groups is static final and set from a literal. Java
     * therefore treats it as a compile-time constant and copies the value into any class that
     * reads it. If a value is changed, every class that uses it must be recompiled, or it will
     * keep the old number.
     */
    public static final class Attr{

        /**
         * The two Attr values differ by one. Nothing in this file reads them, and neither value
         * appears in any Styleable array.
         */
        public static final int attr1=2130772033;
        public static final int attr2=2130772034;

        private Attr(){}
    }

    /**
     * Two constants whose values are consecutive. As with every group here, callers should use the
     * field names rather than the numbers, since the numbers are copied into callers at compile
     * time.
     */
    public static final class Drawable{

        public static final int drawable1=2130837517;
        public static final int drawable2=2130837518;

        private Drawable(){}
    }

    /**
     * These sixteen values are not in numeric order by name. For example, layout1 is 2130969742
     * but layout3 is 2130968768. Each of the sixteen appears exactly once across the three
     * Styleable arrays, so changing a value here without changing the matching array element
     * breaks that correspondence.
     */
    public static final class Layout{

        /**
         * The same number appears as styleableAttrs3[3]. Counting from 2130969739 at index 0, the
         * values 2130969739, 2130969740, 2130969741 and 2130969742 put this value in the fourth
         * slot.
         */
        public static final int layout1=2130969742;
        public static final int layout2=2130969739;
        public static final int layout3=2130968768;
        public static final int layout4=2130969744;
        public static final int layout5=2130969571;
        /**
         * The same number appears as styleableAttrs1[0], the smallest value in that array.
         */
        public static final int layout6=2130968660;
        public static final int layout7=2130968732;
        public static final int layout8=2130969454;
        /**
         * The same number appears as styleableAttrs2[0]. It is one less than layout7, which sits
         * at index 1 of the same array.
         */
        public static final int layout9=2130968731;
        public static final int layout10=2130968675;
        public static final int layout11=2130969745;
        public static final int layout12=2130969545;
        public static final int layout13=2130969743;
        public static final int layout14=2130969741;
        public static final int layout15=2130969740;
        public static final int layout16=2130969746;

        private Layout(){}
    }

    /**
     * Seventy-seven string constants whose numeric order does not follow their names. For example,
     * string1 is 2131099980 while string36 is 2131099682. Look a value up by its field rather than
     * by its position in this list.
     */
    public static final class Strings{

        /**
         * Matched only by name from code elsewhere. Because the value is inlined, renaming the
         * field is safe for recompiled callers, but changing the number silently alters any caller
         * that was not recompiled.
         */
        public static final int string1=2131099980;
        public static final int string2=2131099995;
        public static final int string3=2131099741;
        public static final int string4=2131099742;
        public static final int string5=2131099743;
        public static final int string6=2131099744;
        public static final int string7=2131099745;
        public static final int string8=2131099746;
        public static final int string9=2131099735;
        public static final int string10=2131099747;
        public static final int string11=2131099748;
        public static final int string12=2131099749;
        public static final int string13=2131099750;
        public static final int string14=2131099736;
        public static final int string15=2131099751;
        public static final int string16=2131099752;
        public static final int string17=2131099753;
        public static final int string18=2131099712;
        public static final int string19=2131099755;
        public static final int string20=2131099727;
        public static final int string21=2131099702;
        public static final int string22=2131099737;
        public static final int string23=2131099710;
        public static final int string24=2131099756;
        public static final int string25=2131099757;
        public static final int string26=2131099699;
        public static final int string27=2131099758;
        public static final int string28=2131099760;
        public static final int string29=2131099761;
        public static final int string30=2131099695;
        public static final int string31=2131099705;
        public static final int string32=2131099763;
        public static final int string33=2131099765;
        public static final int string34=2131099698;
        public static final int string35=2131099766;
        public static final int string36=2131099682;
        public static final int string37=2131099962;
        public static final int string38=2131099963;
        public static final int string39=2131099964;
        public static final int string40=2131099979;
        public static final int string41=2131099729;
        public static final int string42=2131099694;
        public static final int string43=2131099731;
        public static final int string44=2131099730;
        public static final int string45=2131099723;
        public static final int string46=2131099739;
        public static final int string47=2131099718;
        public static final int string48=2131099696;
        public static final int string49=2131099693;
        public static final int string50=2131099708;
        public static final int string51=2131099732;
        public static final int string52=2131099734;
        public static final int string53=2131099721;
        public static final int string54=2131099716;
        public static final int string55=2131099715;
        public static final int string56=2131099724;
        public static final int string57=2131099720;
        public static final int string58=2131099709;
        public static final int string59=2131099692;
        public static final int string60=2131099711;
        public static final int string61=2131099706;
        public static final int string62=2131099697;
        public static final int string63=2131099722;
        public static final int string64=2131099726;
        public static final int string65=2131099733;
        public static final int string66=2131099713;
        public static final int string67=2131099703;
        public static final int string68=2131099717;
        public static final int string69=2131099701;
        public static final int string70=2131099714;
        public static final int string71=2131099740;
        public static final int string72=2131099719;
        public static final int string73=2131099725;
        public static final int string74=2131099700;
        public static final int string75=2131099728;
        public static final int string76=2131099738;
        public static final int string77=2131099707;

        private Strings(){}
    }

    /**
     * Dimension constants, declared out of numeric order. For instance, dimen1 is 2131231226 and
     * dimen14 is 2131230820, so a field's suffix says nothing about its relative value.
     */
    public static final class Dimens{

        public static final int dimen1=2131231226;
        public static final int dimen2=2131231234;
        public static final int dimen3=2131231217;
        public static final int dimen4=2131231218;
        public static final int dimen5=2131231161;
        public static final int dimen6=2131231209;
        public static final int dimen7=2131230871;
        public static final int dimen8=2131231219;
        public static final int dimen9=2131231158;
        public static final int dimen10=2131230864;
        public static final int dimen11=2131230842;
        public static final int dimen12=2131230912;
        public static final int dimen13=2131230863;
        public static final int dimen14=2131230820;
        public static final int dimen15=2131231211;
        public static final int dimen16=2131230841;
        public static final int dimen17=2131231213;
        public static final int dimen18=2131231212;
        public static final int dimen19=2131231190;
        public static final int dimen20=2131231224;
        public static final int dimen21=2131231167;
        public static final int dimen22=2131230843;
        public static final int dimen23=2131230840;
        public static final int dimen24=2131231136;
        public static final int dimen25=2131231214;
        public static final int dimen26=2131231216;
        public static final int dimen27=2131231187;
        public static final int dimen28=2131231165;
        public static final int dimen29=2131231164;
        public static final int dimen30=2131231194;
        public static final int dimen31=2131231183;
        public static final int dimen32=2131231157;
        public static final int dimen33=2131230833;
        public static final int dimen34=2131231160;
        public static final int dimen35=2131231132;
        public static final int dimen36=2131230857;
        public static final int dimen37=2131231189;
        public static final int dimen38=2131231198;
        public static final int dimen39=2131231215;
        public static final int dimen40=2131231162;
        public static final int dimen41=2131230872;
        public static final int dimen42=2131231166;
        public static final int dimen43=2131230870;
        public static final int dimen44=2131231163;
        public static final int dimen45=2131231225;
        public static final int dimen46=2131231168;
        public static final int dimen47=2131231195;
        public static final int dimen48=2131230869;
        public static final int dimen49=2131231210;
        public static final int dimen50=2131231220;
        public static final int dimen51=2131231135;

        private Dimens(){}
    }

    /**
     * Sixty-one constants that span a wide range, from 2131296277 (mipmap24) up to 2131297716
     * (mipmap14). As with the other groups, each is inlined into its callers.
     */
    public static final class Mipmap{

        public static final int mipmap1=2131297566;
        public static final int mipmap2=2131297568;
        public static final int mipmap3=2131297577;
        public static final int mipmap4=2131297591;
        public static final int mipmap5=2131297607;
        public static final int mipmap6=2131297611;
        public static final int mipmap7=2131297384;
        public static final int mipmap8=2131297614;
        public static final int mipmap9=2131297638;
        public static final int mipmap10=2131297708;
        public static final int mipmap11=2131297709;
        public static final int mipmap12=2131297396;
        public static final int mipmap13=2131297712;
        public static final int mipmap14=2131297716;
        public static final int mipmap15=2131296575;
        public static final int mipmap16=2131296646;
        public static final int mipmap17=2131296430;
        public static final int mipmap18=2131297447;
        public static final int mipmap19=2131296537;
        public static final int mipmap20=2131296427;
        public static final int mipmap21=2131296387;
        public static final int mipmap22=2131296456;
        public static final int mipmap23=2131296426;
        public static final int mipmap24=2131296277;
        public static final int mipmap25=2131297233;
        public static final int mipmap26=2131296381;
        public static final int mipmap27=2131297245;
        public static final int mipmap28=2131297244;
        public static final int mipmap29=2131296641;
        public static final int mipmap30=2131297491;
        public static final int mipmap31=2131296635;
        public static final int mipmap32=2131296406;
        public static final int mipmap33=2131296340;
        public static final int mipmap34=2131296534;
        public static final int mipmap35=2131297248;
        public static final int mipmap36=2131297378;
        public static final int mipmap37=2131296639;
        public static final int mipmap38=2131296600;
        public static final int mipmap39=2131296584;
        public static final int mipmap40=2131296642;
        public static final int mipmap41=2131296638;
        public static final int mipmap42=2131296535;
        public static final int mipmap43=2131296278;
        public static final int mipmap44=2131296560;
        public static final int mipmap45=2131296518;
        public static final int mipmap46=2131296407;
        public static final int mipmap47=2131296640;
        public static final int mipmap48=2131296645;
        public static final int mipmap49=2131297320;
        public static final int mipmap50=2131296577;
        public static final int mipmap51=2131296439;
        public static final int mipmap52=2131296634;
        public static final int mipmap53=2131296429;
        public static final int mipmap54=2131296582;
        public static final int mipmap55=2131297533;
        public static final int mipmap56=2131296637;
        public static final int mipmap57=2131296643;
        public static final int mipmap58=2131296428;
        public static final int mipmap59=2131296648;
        public static final int mipmap60=2131297448;
        public static final int mipmap61=2131296522;

        private Mipmap(){}
    }

    /**
     * Style constants, declared out of numeric order. style8 holds the smallest value, 2131492892,
     * and style21 the largest, 2131492997.
     */
    public static final class Styles{

        public static final int style1=2131492993;
        public static final int style2=2131492942;
        public static final int style3=2131492987;
        public static final int style4=2131492926;
        public static final int style5=2131492910;
        public static final int style6=2131492975;
        public static final int style7=2131492916;
        public static final int style8=2131492892;
        public static final int style9=2131492909;
        public static final int style10=2131492911;
        public static final int style11=2131492902;
        public static final int style12=2131492983;
        public static final int style13=2131492985;
        public static final int style14=2131492899;
        public static final int style15=2131492988;
        public static final int style16=2131492976;
        public static final int style17=2131492912;
        public static final int style18=2131492995;
        public static final int style19=2131492947;
        public static final int style20=2131492941;
        public static final int style21=2131492997;
        public static final int style22=2131492929;
        public static final int style23=2131492982;

        private Styles(){}
    }

    /**
     * Forty-seven color constants with no numeric order by name. color12 holds the smallest value,
     * 2131558406.
     */
    public static final class Colors{

        public static final int color1=2131558535;
        public static final int color2=2131558536;
        public static final int color3=2131558474;
        public static final int color4=2131558512;
        public static final int color5=2131558454;
        public static final int color6=2131558537;
        public static final int color7=2131558472;
        public static final int color8=2131558451;
        public static final int color9=2131558428;
        public static final int color10=2131558456;
        public static final int color11=2131558450;
        public static final int color12=2131558406;
        public static final int color13=2131558514;
        public static final int color14=2131558427;
        public static final int color15=2131558516;
        public static final int color16=2131558515;
        public static final int color17=2131558503;
        public static final int color18=2131558492;
        public static final int color19=2131558448;
        public static final int color20=2131558426;
        public static final int color21=2131558460;
        public static final int color22=2131558517;
        public static final int color23=2131558522;
        public static final int color24=2131558496;
        public static final int color25=2131558490;
        public static final int color26=2131558488;
        public static final int color27=2131558505;
        public static final int color28=2131558495;
        public static final int color29=2131558462;
        public static final int color30=2131558418;
        public static final int color31=2131558473;
        public static final int color32=2131558458;
        public static final int color33=2131558449;
        public static final int color34=2131558497;
        public static final int color35=2131558511;
        public static final int color36=2131558521;
        public static final int color37=2131558484;
        public static final int color38=2131558455;
        public static final int color39=2131558491;
        public static final int color40=2131558453;
        public static final int color41=2131558485;
        public static final int color42=2131558494;
        public static final int color43=2131558506;
        public static final int color44=2131558452;
        public static final int color45=2131558513;
        public static final int color46=2131558538;
        public static final int color47=2131558459;

        private Colors(){}
    }

    /**
     * Nine id constants. They are not sorted: id4 is 2131755035 while id1 is 2131755208.
     */
    public static final class Ids{

        public static final int id1=2131755208;
        public static final int id2=2131755195;
        public static final int id3=2131755207;
        public static final int id4=2131755035;
        public static final int id5=2131755047;
        public static final int id6=2131755204;
        public static final int id7=2131755043;
        public static final int id8=2131755037;
        public static final int id9=2131755205;

        private Ids(){}
    }

    /**
     * Two integer constants with no links to any other group in this file.
     */
    public static final class Integers{

        public static final int integer1=2131820983;
        public static final int integer2=2131821040;

        private Integers(){}
    }

    /**
     * Sixteen small int constants plus three int arrays. The arrays are static final fields, but
     * they are not compile-time constants, so callers read them at run time. Final fixes only the
     * reference. Any element written through the array is seen by every reader, because all
     * readers share the one array object.
     */
    public static final class Styleable{

        /**
         * The int values here are not unique and all fall between 0 and 7. The value 0 is held by
         * styleable1, 6 and 12; 1 by styleable3, 9 and 14; 2 by styleable5, 7 and 15; 3 by
         * styleable4 and 13; 4 by styleable8 and 16. So a value cannot be mapped back to one name.
         * As positions, each is valid in styleableAttrs3 (length 8). Only values up to 4 fit
         * styleableAttrs1 (length 5), and only values up to 2 fit styleableAttrs2 (length 3). An
         * out-of-range position throws ArrayIndexOutOfBoundsException.
         */
        public static final int styleable1=0;
        /**
         * Seven is the last valid position in styleableAttrs3, whose element 7 is 2130969746, the
         * same value as layout16. It is beyond the end of both smaller arrays.
         */
        public static final int styleable2=7;
        public static final int styleable3=1;
        public static final int styleable4=3;
        public static final int styleable5=2;
        public static final int styleable6=0;
        public static final int styleable7=2;
        public static final int styleable8=4;
        public static final int styleable9=1;
        public static final int styleable10=5;
        public static final int styleable11=6;
        public static final int styleable12=0;
        public static final int styleable13=3;
        public static final int styleable14=1;
        public static final int styleable15=2;
        public static final int styleable16=4;
        /**
         * Elements are in ascending order and equal, in turn, layout6, layout10, layout8, layout12
         * and layout5. For example, index 2 holds 2130969454, which is layout8. Inserting or
         * reordering elements shifts every later position, so any int above used as a position
         * here would then point at a different value.
         */
        public static final int[] styleableAttrs1={2130968660, 2130968675, 2130969454, 2130969545, 2130969571};
        /**
         * Three ascending elements: layout9 at index 0, layout7 at index 1 and layout3 at index 2.
         * Only the values 0, 1 and 2 among the Styleable ints are valid positions in this array.
         */
        public static final int[] styleableAttrs2={2130968731, 2130968732, 2130968768};
        /**
         * Eight consecutive values from 2130969739 to 2130969746. In order they equal layout2,
         * layout15, layout14, layout1, layout13, layout4, layout11 and layout16. Since each
         * element is one more than the one before, element i is 2130969739 plus i. For example, i
         * = 5 gives 2130969744, which is layout4.
         */
        public static final int[] styleableAttrs3={2130969739, 2130969740, 2130969741, 2130969742, 2130969743, 2130969744, 2130969745, 2130969746};

        private Styleable(){}
    }

    /**
     * A single boolean-group constant. Like the others, it is an int value, not a boolean.
     */
    public static final class Bools{

        /**
         * Inlined into callers at compile time, like every literal-initialised static final int in
         * this file.
         */
        public static final int bool1=2131951624;

        private Bools(){}
    }

    /**
     * Attribute arrays read by the app's own views, taken from the declare-styleable entries of
     * res/values/attrs.xml.
     */
    public static final class styleable{

        /**
         * Unlike the other arrays, this field copies only the reference to the array held by the
         * other R class, so both names point to one shared array. Any change to an element through
         * either name is visible through the other. The field is assigned when the styleable class
         * is initialised, which loads the other class then; if that class cannot be found,
         * initialisation fails with an error.
         */
        public static final int[] ColorPickView=com.suixiang.gongju.R.styleable.ColorPickView;

        /**
         * Private, like every other constructor here, so the alias can only be read as a static
         * field and the class is never instantiated.
         */
        private styleable(){}
    }

}
