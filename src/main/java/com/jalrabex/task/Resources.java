/*
 * Holds fixed integer identifiers in nested holder classes, one class per kind of item, and other
 * code reads them as static fields. Fields given a literal at their declaration are constant
 * variables, which javac copies straight into calling code. Blank finals assigned in a static
 * block are instead read at run time through the field. The two kinds therefore behave differently
 * when a value changes or when a field is needed in a switch label. No class here can be
 * instantiated, and every field is a final int, so nothing changes after a holder class has been
 * initialized.
 */
package com.jalrabex.task;

// Resource identifiers; fields set in static blocks are not compile-time constants.
public final class Resources
{

	/**
	 * Private, so code outside Resources cannot create an instance. The outer class only groups
	 * the nested holders, and because it is final it cannot be subclassed either.
	 */
	private Resources()
	{
	}

	/**
	 * Holds a single constant, so a reference to Resources.Drawable.icon in another class compiles
	 * to the literal itself and never initializes Drawable. A changed value reaches callers only
	 * once they are recompiled.
	 */
	public static final class Drawable
	{

		public static final int icon = 2130837519;

		/**
		 * Private, so Drawable exists only as a namespace for its static field.
		 */
		private Drawable()
		{
		}
	}

	/**
	 * Named Integer, so inside Resources and its nested classes the simple name Integer means this
	 * class rather than java.lang.Integer, and code here that needs the boxed type must write
	 * java.lang.Integer. All five fields are blank finals, so every read goes through the field
	 * and first triggers this class's static block.
	 */
	public static final class Integer
	{

		/**
		 * Blank finals. Java requires each one to be assigned exactly once in the static block
		 * below, so adding a field without assigning it there, or assigning one twice, fails to
		 * compile.
		 */
		public static final int integer1;
		public static final int integer2;
		public static final int integer3;
		public static final int integer4;
		public static final int integer5;

		/**
		 * Runs once, when Integer is first initialized, for example on the first read of
		 * Resources.Integer.integer1; from then on the five values cannot change.
		 */
		static
		{
			integer1 = 2131099995;
			integer2 = 2131099682;
			integer3 = 2131099764;
			integer4 = 2131099754;
			integer5 = 2131099704;
		}

		private Integer()
		{
		}
	}

	/**
	 * Mixes both styles: layout1, 3, 4, 6, 7, 8, 9, 10, 12 and 14 are constants set at their
	 * declaration, while layout2, 5, 11 and 13 are blank finals set in the static block.
	 */
	public static final class Layout
	{

		/**
		 * Example: another class that writes Resources.Layout.layout1 is compiled with 2131231208
		 * in place of the field. Resources.Layout.layout2 stays a field read, which makes Layout's
		 * static block run first and then yields 2131231205.
		 */
		public static final int layout1 = 2131231208;
		public static final int layout2;
		public static final int layout3 = 2131231201;
		public static final int layout4 = 2131231237;
		public static final int layout5;
		public static final int layout6 = 2131231130;
		public static final int layout7 = 2131231200;
		public static final int layout8 = 2131231202;
		public static final int layout9 = 2131231134;
		public static final int layout10 = 2131231133;
		public static final int layout11;
		public static final int layout12 = 2131231236;
		public static final int layout13;
		public static final int layout14 = 2131231206;

		/**
		 * The fields assigned here are not constant expressions, so they cannot appear as switch
		 * case labels or as annotation element values; the fields given values at their
		 * declaration can.
		 */
		static
		{
			layout2 = 2131231205;
			layout5 = 2131231204;
			layout11 = 2131231203;
			layout13 = 2131231207;
		}

		private Layout()
		{
		}
	}

	/**
	 * Of the 64 fields, 31 are blank finals filled in the static block below and the other 33 are
	 * constants. Whether a caller gets an inlined literal or a run-time read therefore depends on
	 * which field it names, not on the class.
	 */
	public static final class Id
	{

		/**
		 * The numbers in the field names only count slots in declaration order and say nothing
		 * about the values, which are neither sorted nor contiguous: id18 is 2131297619 while id19
		 * is 2131296599.
		 */
		public static final int id1 = 2131297656;
		public static final int id2 = 2131297657;
		public static final int id3 = 2131297659;
		public static final int id4 = 2131297660;
		public static final int id5 = 2131297661;
		public static final int id6;
		public static final int id7;
		public static final int id8 = 2131297687;
		public static final int id9;
		public static final int id10 = 2131297691;
		public static final int id11 = 2131297692;
		public static final int id12 = 2131297651;
		public static final int id13 = 2131297693;
		public static final int id14;
		public static final int id15;
		public static final int id16;
		public static final int id17 = 2131297713;
		public static final int id18 = 2131297619;
		public static final int id19 = 2131296599;
		public static final int id20;
		public static final int id21;
		public static final int id22;
		public static final int id23;
		public static final int id24;
		public static final int id25;
		public static final int id26 = 2131296587;
		public static final int id27;
		public static final int id28 = 2131297621;
		public static final int id29 = 2131296435;
		public static final int id30 = 2131297623;
		public static final int id31 = 2131297622;
		public static final int id32;
		public static final int id33;
		public static final int id34 = 2131297604;
		public static final int id35 = 2131296555;
		public static final int id36;
		public static final int id37;
		public static final int id38 = 2131297624;
		public static final int id39 = 2131297634;
		public static final int id40 = 2131297609;
		public static final int id41;
		public static final int id42 = 2131297490;
		public static final int id43 = 2131297614;
		public static final int id44 = 2131297606;
		public static final int id45;
		public static final int id46 = 2131296397;
		public static final int id47;
		public static final int id48;
		public static final int id49;
		public static final int id50;
		public static final int id51;
		public static final int id52 = 2131297632;
		public static final int id53 = 2131297254;
		public static final int id54;
		public static final int id55 = 2131297590;
		public static final int id56;
		public static final int id57 = 2131297348;
		public static final int id58;
		public static final int id59 = 2131297605;
		public static final int id60;
		public static final int id61;
		public static final int id62 = 2131297620;
		public static final int id63;
		public static final int id64;

		/**
		 * The assignments follow field order, but the order has no effect, since each one is a
		 * plain literal and none reads another field. Lines can be rearranged freely as long as
		 * each blank final is still assigned exactly once.
		 */
		static
		{
			id6 = 2131297666;
			id7 = 2131297645;
			id9 = 2131297688;
			id14 = 2131297698;
			id15 = 2131297705;
			id16 = 2131297253;
			id20 = 2131297652;
			id21 = 2131296616;
			id22 = 2131297714;
			id23 = 2131296596;
			id24 = 2131296533;
			id25 = 2131296609;
			id27 = 2131296336;
			id32 = 2131297613;
			id33 = 2131297654;
			id36 = 2131296424;
			id37 = 2131296612;
			id41 = 2131297533;
			id45 = 2131296613;
			id47 = 2131297251;
			id48 = 2131296610;
			id49 = 2131296586;
			id50 = 2131297612;
			id51 = 2131297616;
			id54 = 2131296608;
			id56 = 2131296598;
			id58 = 2131297655;
			id60 = 2131297615;
			id61 = 2131296597;
			id63 = 2131297653;
			id64 = 2131296611;
		}

		private Id()
		{
		}
	}

	/**
	 * All 31 fields are blank finals set in the static block, so none is inlined into callers and
	 * none can serve as a switch case label.
	 */
	public static final class Dimension
	{

		public static final int dimension1;
		public static final int dimension2;
		public static final int dimension3;
		public static final int dimension4;
		public static final int dimension5;
		public static final int dimension6;
		public static final int dimension7;
		public static final int dimension8;
		public static final int dimension9;
		public static final int dimension10;
		public static final int dimension11;
		public static final int dimension12;
		public static final int dimension13;
		public static final int dimension14;
		public static final int dimension15;
		public static final int dimension16;
		public static final int dimension17;
		public static final int dimension18;
		public static final int dimension19;
		public static final int dimension20;
		public static final int dimension21;
		public static final int dimension22;
		public static final int dimension23;
		public static final int dimension24;
		public static final int dimension25;
		public static final int dimension26;
		public static final int dimension27;
		public static final int dimension28;
		public static final int dimension29;
		public static final int dimension30;
		public static final int dimension31;

		/**
		 * Runs on the first access to any Dimension field. Reading Resources.Dimension.dimension8,
		 * for instance, initializes Dimension and then returns 2131492998, which differs from the
		 * 21314932xx range most neighbouring fields use.
		 */
		static
		{
			dimension1 = 2131493232;
			dimension2 = 2131493223;
			dimension3 = 2131493230;
			dimension4 = 2131493220;
			dimension5 = 2131493216;
			dimension6 = 2131493225;
			dimension7 = 2131493219;
			dimension8 = 2131492998;
			dimension9 = 2131493215;
			dimension10 = 2131493238;
			dimension11 = 2131493217;
			dimension12 = 2131493214;
			dimension13 = 2131493228;
			dimension14 = 2131493241;
			dimension15 = 2131493236;
			dimension16 = 2131493235;
			dimension17 = 2131493240;
			dimension18 = 2131493229;
			dimension19 = 2131493213;
			dimension20 = 2131493231;
			dimension21 = 2131493226;
			dimension22 = 2131493218;
			dimension23 = 2131493272;
			dimension24 = 2131493233;
			dimension25 = 2131493224;
			dimension26 = 2131493237;
			dimension27 = 2131493222;
			dimension28 = 2131493234;
			dimension29 = 2131493239;
			dimension30 = 2131493221;
			dimension31 = 2131493227;
		}

		private Dimension()
		{
		}
	}

	/**
	 * Mixes constants and blank finals across 136 fields. Whether a given colorN is inlined into
	 * callers depends only on whether its declaration has an initializer, so check the declaration
	 * before using a field in a switch or an annotation.
	 */
	public static final class Color2
	{

		public static final int color1;
		public static final int color2;
		public static final int color3;
		public static final int color4;
		public static final int color5;
		/**
		 * Constant: code elsewhere holds the literal 2131558651 directly, so changing it here
		 * without recompiling those callers leaves them with the old value.
		 */
		public static final int color6 = 2131558651;
		public static final int color7;
		public static final int color8 = 2131558652;
		public static final int color9;
		public static final int color10 = 2131558653;
		public static final int color11;
		public static final int color12 = 2131558655;
		public static final int color13;
		public static final int color14 = 2131558656;
		public static final int color15;
		public static final int color16 = 2131558657;
		public static final int color17;
		public static final int color18 = 2131558658;
		public static final int color19;
		public static final int color20;
		public static final int color21;
		public static final int color22;
		public static final int color23;
		public static final int color24;
		public static final int color25;
		public static final int color26;
		public static final int color27;
		public static final int color28;
		public static final int color29;
		public static final int color30;
		public static final int color31;
		public static final int color32;
		public static final int color33;
		public static final int color34;
		public static final int color35;
		public static final int color36;
		public static final int color37;
		public static final int color38;
		public static final int color39;
		public static final int color40;
		public static final int color41;
		public static final int color42;
		public static final int color43;
		public static final int color44;
		public static final int color45;
		public static final int color46;
		public static final int color47;
		public static final int color48;
		public static final int color49;
		public static final int color50;
		public static final int color51;
		public static final int color52;
		public static final int color53;
		public static final int color54;
		public static final int color55;
		public static final int color56;
		public static final int color57;
		public static final int color58;
		public static final int color59;
		public static final int color60;
		public static final int color61;
		public static final int color62;
		public static final int color63;
		public static final int color64 = 2131558528;
		public static final int color65;
		public static final int color66;
		public static final int color67;
		public static final int color68 = 2131558434;
		public static final int color69;
		public static final int color70 = 2131558520;
		public static final int color71;
		public static final int color72;
		public static final int color73;
		public static final int color74;
		public static final int color75 = 2131558423;
		public static final int color76;
		public static final int color77;
		public static final int color78;
		public static final int color79;
		public static final int color80;
		public static final int color81;
		public static final int color82 = 2131558415;
		public static final int color83 = 2131558445;
		public static final int color84;
		public static final int color85;
		public static final int color86;
		public static final int color87;
		public static final int color88 = 2131558422;
		public static final int color89;
		public static final int color90;
		public static final int color91 = 2131558401;
		public static final int color92;
		public static final int color93;
		public static final int color94;
		public static final int color95;
		public static final int color96;
		public static final int color97;
		public static final int color98;
		public static final int color99;
		public static final int color100;
		public static final int color101 = 2131558414;
		public static final int color102;
		public static final int color103;
		public static final int color104;
		public static final int color105;
		public static final int color106 = 2131558543;
		public static final int color107 = 2131558420;
		public static final int color108 = 2131558410;
		public static final int color109 = 2131558518;
		public static final int color110;
		public static final int color111;
		public static final int color112;
		public static final int color113 = 2131558541;
		public static final int color114 = 2131558540;
		public static final int color115;
		public static final int color116 = 2131558547;
		public static final int color117 = 2131558519;
		public static final int color118 = 2131558402;
		public static final int color119 = 2131558524;
		public static final int color120 = 2131558446;
		public static final int color121 = 2131558421;
		public static final int color122;
		public static final int color123;
		public static final int color124;
		public static final int color125 = 2131558532;
		public static final int color126 = 2131558435;
		public static final int color127 = 2131558542;
		public static final int color128 = 2131558425;
		public static final int color129 = 2131558533;
		public static final int color130;
		public static final int color131 = 2131558546;
		public static final int color132;
		public static final int color133 = 2131558424;
		public static final int color134;
		public static final int color135;
		public static final int color136 = 2131558447;

		/**
		 * Assigns each blank final color declared above exactly once. A blank field missing from
		 * this block, or set twice, is a compile error, which keeps the declarations and this
		 * block in step when fields are added or removed.
		 */
		static
		{
			color1 = 2131558594;
			color2 = 2131558646;
			color3 = 2131558595;
			color4 = 2131558647;
			color5 = 2131558596;
			color7 = 2131558597;
			color9 = 2131558598;
			color11 = 2131558599;
			color13 = 2131558600;
			color15 = 2131558601;
			color17 = 2131558602;
			color19 = 2131558603;
			color20 = 2131558604;
			color21 = 2131558605;
			color22 = 2131558606;
			color23 = 2131558607;
			color24 = 2131558608;
			color25 = 2131558609;
			color26 = 2131558610;
			color27 = 2131558611;
			color28 = 2131558612;
			color29 = 2131558613;
			color30 = 2131558614;
			color31 = 2131558615;
			color32 = 2131558616;
			color33 = 2131558617;
			color34 = 2131558618;
			color35 = 2131558619;
			color36 = 2131558568;
			color37 = 2131558620;
			color38 = 2131558569;
			color39 = 2131558621;
			color40 = 2131558570;
			color41 = 2131558622;
			color42 = 2131558571;
			color43 = 2131558623;
			color44 = 2131558572;
			color45 = 2131558624;
			color46 = 2131558573;
			color47 = 2131558625;
			color48 = 2131558562;
			color49 = 2131558574;
			color50 = 2131558626;
			color51 = 2131558575;
			color52 = 2131558627;
			color53 = 2131558576;
			color54 = 2131558628;
			color55 = 2131558577;
			color56 = 2131558629;
			color57 = 2131558563;
			color58 = 2131558578;
			color59 = 2131558630;
			color60 = 2131558579;
			color61 = 2131558631;
			color62 = 2131558580;
			color63 = 2131558632;
			color65 = 2131558581;
			color66 = 2131558633;
			color67 = 2131558554;
			color69 = 2131558564;
			color71 = 2131558582;
			color72 = 2131558634;
			color73 = 2131558583;
			color74 = 2131558635;
			color76 = 2131558584;
			color77 = 2131558636;
			color78 = 2131558585;
			color79 = 2131558637;
			color80 = 2131558586;
			color81 = 2131558638;
			color84 = 2131558587;
			color85 = 2131558639;
			color86 = 2131558588;
			color87 = 2131558640;
			color89 = 2131558589;
			color90 = 2131558641;
			color92 = 2131558590;
			color93 = 2131558642;
			color94 = 2131558591;
			color95 = 2131558643;
			color96 = 2131558592;
			color97 = 2131558644;
			color98 = 2131558593;
			color99 = 2131558645;
			color100 = 2131558556;
			color102 = 2131558558;
			color103 = 2131558557;
			color104 = 2131558550;
			color105 = 2131558566;
			color110 = 2131558559;
			color111 = 2131558561;
			color112 = 2131558548;
			color115 = 2131558551;
			color122 = 2131558549;
			color123 = 2131558553;
			color124 = 2131558560;
			color130 = 2131558567;
			color132 = 2131558552;
			color134 = 2131558555;
			color135 = 2131558565;
		}

		private Color2()
		{
		}
	}

	/**
	 * Holds only the two constants raw1 and raw2, so, as with Drawable, reading them from another
	 * class never initializes Raw.
	 */
	public static final class Raw
	{

		public static final int raw1 = 2131820631;
		public static final int raw2 = 2131820990;

		/**
		 * Private, as in each holder here, so Raw is used only through its static fields.
		 */
		private Raw()
		{
		}
	}
}
