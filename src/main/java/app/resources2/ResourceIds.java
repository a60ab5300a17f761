/*
 * Holds fixed tables of int values as public static final int[] arrays, together with int
 * constants that each name one position inside one of those arrays. Most array names carry the
 * array's first and last entries, and an _OF_n suffix gives the length where two arrays would
 * otherwise share a name. A position constant repeats its array's name, then INDEX_ and the
 * position it holds. A caller pairs an array with one of its constants, for example
 * ATTRS_16843039_2130903980_OF_22[ATTRS_16843039_2130903980_OF_22_INDEX_5], which yields
 * 2130903129. There are no methods; all state is static and set when the class is initialized.
 */
package app.resources2;

/**
 * Declared abstract with no abstract members, so new ResourceIds() does not compile and members
 * are reached through the class name, as in ResourceIds.ATTRS_16843161. Every int field here is a
 * constant variable under the Java language rules, so code compiled against it copies the number
 * in, and a changed value reaches other classes only after they are recompiled. The int[] fields
 * are not constant variables: reading one triggers this class's static initialization and returns
 * the array object built there.
 */
public abstract class ResourceIds {

    // Int Resources Indices

    public static final int ATTRS_16843039_2130903980_OF_22_INDEX_5 = 5;
    /**
     * Selects 2130903267 from ATTRS_16842804_2130904149, the last of the consecutive run
     * 2130903261 to 2130903267 that fills positions 25 to 31.
     */
    public static final int ATTRS_16842804_2130904149_INDEX_31 = 31;
    /**
     * Position 22 of the 24-entry ATTRS_2130903272_2130904194 holds 2130904190, the second-to-last
     * entry; INDEX_23 below picks the last one, 2130904194.
     */
    public static final int ATTRS_2130903272_2130904194_INDEX_22 = 22;
    /**
     * ATTRS_2130903216_2130903999 has three entries, 2130903216, 2130903969 and 2130903999, so its
     * valid positions run 0 to 2 and this constant selects 2130903216.
     */
    public static final int ATTRS_2130903216_2130903999_INDEX_0 = 0;
    /**
     * Selects 2130903605 from ATTRS_2130903114_2130903793. Counting from 0, the entries run
     * 2130903114, 2130903424, 2130903594, 2130903595, 2130903600, 2130903601 and then 2130903605
     * at position 6.
     */
    public static final int ATTRS_2130903114_2130903793_INDEX_6 = 6;
    /**
     * Position 18 of the 22-entry ATTRS_16842766_2130904214 holds 2130904207. The same value sits
     * at position 6 of ATTRS_16843065_2130904215, so a position constant means something only with
     * the array whose name it carries.
     */
    public static final int ATTRS_16842766_2130904214_INDEX_18 = 18;
    /**
     * Selects 2130904081. A position here cannot be found by subtracting the first value:
     * ATTRS_2130904056_2130904083 steps by one up to 2130904077 at position 21, then skips
     * 2130904078 and 2130904080, so position 22 holds 2130904079 and position 23 holds 2130904081.
     */
    public static final int ATTRS_2130904056_2130904083_INDEX_23 = 23;
    /**
     * ATTRS_16842766_2130904050 has 67 entries; position 32 holds 2130903442, in the run
     * 2130903440 to 2130903444 that starts at position 30.
     */
    public static final int ATTRS_16842766_2130904050_INDEX_32 = 32;
    /**
     * Position 6 of the _OF_22 array holds 2130903130, part of the consecutive run 2130903128 to
     * 2130903132 at positions 4 to 8.
     */
    public static final int ATTRS_16843039_2130903980_OF_22_INDEX_6 = 6;
    /**
     * Selects 2130903438 from ATTRS_16842804_2130904149, the first entry after the run that ends
     * at position 31.
     */
    public static final int ATTRS_16842804_2130904149_INDEX_32 = 32;
    /**
     * Position 23 is the last slot of the 24-entry ATTRS_2130903272_2130904194 and holds
     * 2130904194; a value 24 would be past the end.
     */
    public static final int ATTRS_2130903272_2130904194_INDEX_23 = 23;
    public static final int ATTRS_2130903216_2130903999_INDEX_1 = 1;
    /**
     * ATTRS_2130903178_2130904238 holds only 2130903178 and 2130904238, so this constant and
     * INDEX_1 cover both positions. 2130903178 also sits at position 5 of
     * ATTRS_16843015_2130904238 and at position 2 of ATTRS_16843015_2130903179, where these
     * constants do not apply.
     */
    public static final int ATTRS_2130903178_2130904238_INDEX_0 = 0;
    public static final int ATTRS_2130903114_2130903793_INDEX_7 = 7;
    public static final int ATTRS_16842766_2130904214_INDEX_19 = 19;
    /**
     * Position 24 of ATTRS_2130904056_2130904083 holds 2130904082, two slots before the end of its
     * 26 entries.
     */
    public static final int ATTRS_2130904056_2130904083_INDEX_24 = 24;
    public static final int ATTRS_16842766_2130904050_INDEX_33 = 33;
    /**
     * Position 7 of the _OF_22 array holds 2130903131.
     */
    public static final int ATTRS_16843039_2130903980_OF_22_INDEX_7 = 7;
    /**
     * Selects 2130903543 from ATTRS_16842804_2130904149.
     */
    public static final int ATTRS_16842804_2130904149_INDEX_33 = 33;
    public static final int ATTRS_2130903216_2130903999_INDEX_2 = 2;
    public static final int ATTRS_2130903178_2130904238_INDEX_1 = 1;
    public static final int ATTRS_2130903114_2130903793_INDEX_8 = 8;
    /**
     * ATTRS_2130903769 has a single entry, so 0 is its only valid position and reading position 1
     * throws ArrayIndexOutOfBoundsException. The value 2130903769 also sits at position 1 of
     * ATTRS_2130903258_2130903970.
     */
    public static final int ATTRS_2130903769_INDEX_0 = 0;
    public static final int ATTRS_16842766_2130904214_INDEX_20 = 20;
    public static final int ATTRS_2130904056_2130904083_INDEX_25 = 25;
    public static final int ATTRS_16842766_2130904050_INDEX_34 = 34;
    public static final int ATTRS_16843039_2130903980_OF_22_INDEX_8 = 8;
    public static final int ATTRS_16842804_2130904149_INDEX_34 = 34;
    /**
     * Both positions of the two-entry ATTRS_2130903643_2130903644 are named, by this constant and
     * by INDEX_1 below; position 0 holds 2130903643.
     */
    public static final int ATTRS_2130903643_2130903644_INDEX_0 = 0;
    public static final int ATTRS_2130903114_2130903793_INDEX_9 = 9;
    public static final int ATTRS_16842766_2130904214_INDEX_21 = 21;
    public static final int ATTRS_16842766_2130904050_INDEX_35 = 35;
    public static final int ATTRS_16843039_2130903980_OF_22_INDEX_9 = 9;
    public static final int ATTRS_16842804_2130904149_INDEX_35 = 35;
    public static final int ATTRS_2130903643_2130903644_INDEX_1 = 1;
    /**
     * Position 1 of ATTRS_16843277_2130904269 holds 2130903379. The array has ten entries, so
     * INDEX_9 further down selects its last one, 2130904269.
     */
    public static final int ATTRS_16843277_2130904269_INDEX_1 = 1;
    /**
     * Names position 0 of the two-entry ATTRS_2130903972_2130903980, which holds 2130903972. The
     * same pair sits at positions 20 and 21 of the _OF_22 array and at positions 8 and 9 of the
     * _OF_10 array, each reached through that array's own constants.
     */
    public static final int ATTRS_2130903972_2130903980_INDEX_0 = 0;
    public static final int ATTRS_2130903114_2130903793_INDEX_10 = 10;
    /**
     * ATTRS_2130903807_2130904240 has two entries; position 0 is 2130903807 and INDEX_1 selects
     * 2130904240.
     */
    public static final int ATTRS_2130903807_2130904240_INDEX_0 = 0;
    /**
     * Position 0 of ATTRS_16842901_2130904144 holds 16842901. The same value is at position 1 of
     * ATTRS_16842804_2130904149, where ATTRS_16842804_2130904149_INDEX_1 names it.
     */
    public static final int ATTRS_16842901_2130904144_INDEX_0 = 0;
    public static final int ATTRS_16842766_2130904050_INDEX_36 = 36;
    /**
     * ATTRS_2130903106_2130904242 has twelve entries, so its constants span 0 to 11; position 0
     * holds 2130903106.
     */
    public static final int ATTRS_2130903106_2130904242_INDEX_0 = 0;
    public static final int ATTRS_16843039_2130903980_OF_22_INDEX_10 = 10;
    public static final int ATTRS_16842804_2130904149_INDEX_36 = 36;
    public static final int ATTRS_16843277_2130904269_INDEX_2 = 2;
    public static final int ATTRS_2130903972_2130903980_INDEX_1 = 1;
    public static final int ATTRS_2130903114_2130903793_INDEX_11 = 11;
    public static final int ATTRS_2130903807_2130904240_INDEX_1 = 1;
    public static final int ATTRS_16842901_2130904144_INDEX_1 = 1;
    public static final int ATTRS_16842766_2130904050_INDEX_37 = 37;
    public static final int ATTRS_2130903106_2130904242_INDEX_1 = 1;
    public static final int ATTRS_16843039_2130903980_OF_22_INDEX_11 = 11;
    public static final int ATTRS_16842804_2130904149_INDEX_37 = 37;
    /**
     * Selects 2130903884 from ATTRS_2130903738_2130903890, whose seven entries 2130903738,
     * 2130903739, 2130903740, 2130903884, 2130903886, 2130903887 and 2130903890 repeat positions
     * 13 to 19 of the _OF_22 array. The same value therefore sits at position 3 here but at
     * position 16 there.
     */
    public static final int ATTRS_2130903738_2130903890_INDEX_3 = 3;
    public static final int ATTRS_16843277_2130904269_INDEX_3 = 3;
    public static final int ATTRS_2130903114_2130903793_INDEX_12 = 12;
    /**
     * ATTRS_16843039_2130903980_OF_10 has ten entries. Position 0 holds 16843039, as in the _OF_22
     * array, but from position 1 on the two differ: 2130903076 here, 16843040 there.
     */
    public static final int ATTRS_16843039_2130903980_OF_10_INDEX_0 = 0;
    public static final int ATTRS_16842901_2130904144_INDEX_2 = 2;
    public static final int ATTRS_16842766_2130904050_INDEX_38 = 38;
    public static final int ATTRS_2130903106_2130904242_INDEX_2 = 2;
    public static final int ATTRS_16843039_2130903980_OF_22_INDEX_12 = 12;
    /**
     * Position 39 of ATTRS_16842804_2130904149 holds 2130903988; with 42 entries, 41 is the last
     * valid position.
     */
    public static final int ATTRS_16842804_2130904149_INDEX_39 = 39;
    public static final int ATTRS_2130903738_2130903890_INDEX_4 = 4;
    public static final int ATTRS_16843277_2130904269_INDEX_4 = 4;
    /**
     * ATTRS_2130904158_2130904213 holds 2130904158, 2130904159 and 2130904160, then jumps to
     * 2130904211, 2130904212 and 2130904213; position 0 is 2130904158 and position 3 is
     * 2130904211.
     */
    public static final int ATTRS_2130904158_2130904213_INDEX_0 = 0;
    public static final int ATTRS_2130903114_2130903793_INDEX_13 = 13;
    public static final int ATTRS_16843039_2130903980_OF_10_INDEX_1 = 1;
    public static final int ATTRS_16842901_2130904144_INDEX_3 = 3;
    public static final int ATTRS_16842766_2130904050_INDEX_39 = 39;
    public static final int ATTRS_2130903106_2130904242_INDEX_3 = 3;
    public static final int ATTRS_16843039_2130903980_OF_22_INDEX_13 = 13;
    public static final int ATTRS_16842804_2130904149_INDEX_40 = 40;
    public static final int ATTRS_2130903738_2130903890_INDEX_5 = 5;
    /**
     * Position 6 of ATTRS_16843277_2130904269 holds 2130903938, after 2130903871 at position 5.
     */
    public static final int ATTRS_16843277_2130904269_INDEX_6 = 6;
    public static final int ATTRS_2130904158_2130904213_INDEX_1 = 1;
    public static final int ATTRS_16843039_2130903980_OF_10_INDEX_2 = 2;
    public static final int ATTRS_16842901_2130904144_INDEX_4 = 4;
    public static final int ATTRS_16842766_2130904050_INDEX_40 = 40;
    public static final int ATTRS_2130903106_2130904242_INDEX_4 = 4;
    public static final int ATTRS_16843039_2130903980_OF_22_INDEX_14 = 14;
    public static final int ATTRS_16842804_2130904149_INDEX_41 = 41;
    public static final int ATTRS_16843277_2130904269_INDEX_7 = 7;
    public static final int ATTRS_2130904158_2130904213_INDEX_2 = 2;
    /**
     * ATTRS_2130903536_2130903890 has five entries, 2130903536, 2130903603, 2130903795, 2130903884
     * and 2130903890, numbered 0 to 4 by this constant and the four that follow.
     */
    public static final int ATTRS_2130903536_2130903890_INDEX_0 = 0;
    /**
     * ATTRS_2130903589 has one entry, so position 0 is its only slot.
     */
    public static final int ATTRS_2130903589_INDEX_0 = 0;
    public static final int ATTRS_16843039_2130903980_OF_10_INDEX_3 = 3;
    public static final int ATTRS_16842901_2130904144_INDEX_5 = 5;
    public static final int ATTRS_16842766_2130904050_INDEX_41 = 41;
    public static final int ATTRS_2130903106_2130904242_INDEX_5 = 5;
    public static final int ATTRS_16843039_2130903980_OF_22_INDEX_15 = 15;
    public static final int ATTRS_16843277_2130904269_INDEX_8 = 8;
    public static final int ATTRS_2130904158_2130904213_INDEX_3 = 3;
    public static final int ATTRS_2130903536_2130903890_INDEX_1 = 1;
    public static final int ATTRS_16843039_2130903980_OF_10_INDEX_4 = 4;
    public static final int ATTRS_16842901_2130904144_INDEX_6 = 6;
    public static final int ATTRS_16842766_2130904050_INDEX_42 = 42;
    public static final int ATTRS_2130903106_2130904242_INDEX_6 = 6;
    public static final int ATTRS_16843039_2130903980_OF_22_INDEX_16 = 16;
    /**
     * ATTRS_2130903217_2130903999 holds 2130903217, 2130903238, 2130903239, 2130903240,
     * 2130903969, 2130903998 and 2130903999 at positions 0 to 6.
     */
    public static final int ATTRS_2130903217_2130903999_INDEX_0 = 0;
    public static final int ATTRS_16843277_2130904269_INDEX_9 = 9;
    public static final int ATTRS_2130904158_2130904213_INDEX_4 = 4;
    public static final int ATTRS_2130903536_2130903890_INDEX_2 = 2;
    /**
     * ATTRS_2130903133 has one entry, so only position 0 exists.
     */
    public static final int ATTRS_2130903133_INDEX_0 = 0;
    public static final int ATTRS_16843039_2130903980_OF_10_INDEX_5 = 5;
    public static final int ATTRS_16842901_2130904144_INDEX_7 = 7;
    public static final int ATTRS_16842766_2130904050_INDEX_43 = 43;
    public static final int ATTRS_2130903106_2130904242_INDEX_7 = 7;
    public static final int ATTRS_16843039_2130903980_OF_22_INDEX_17 = 17;
    public static final int ATTRS_2130903217_2130903999_INDEX_1 = 1;
    public static final int ATTRS_2130904158_2130904213_INDEX_5 = 5;
    public static final int ATTRS_2130903536_2130903890_INDEX_3 = 3;
    public static final int ATTRS_16843039_2130903980_OF_10_INDEX_6 = 6;
    public static final int ATTRS_16842901_2130904144_INDEX_8 = 8;
    public static final int ATTRS_16842766_2130904050_INDEX_44 = 44;
    public static final int ATTRS_2130903106_2130904242_INDEX_8 = 8;
    public static final int ATTRS_16843039_2130903980_OF_22_INDEX_18 = 18;
    public static final int ATTRS_2130903217_2130903999_INDEX_2 = 2;
    /**
     * ATTRS_16843191_2130903621 starts with the four consecutive values 16843191 to 16843194 at
     * positions 0 to 3. The same four sit at positions 1 to 4 of ATTRS_16842964_2130904193, one
     * slot later because that array opens with 16842964.
     */
    public static final int ATTRS_16843191_2130903621_INDEX_0 = 0;
    public static final int ATTRS_2130903536_2130903890_INDEX_4 = 4;
    public static final int ATTRS_16843039_2130903980_OF_10_INDEX_7 = 7;
    public static final int ATTRS_16842901_2130904144_INDEX_9 = 9;
    public static final int ATTRS_16842766_2130904050_INDEX_45 = 45;
    public static final int ATTRS_2130903106_2130904242_INDEX_9 = 9;
    public static final int ATTRS_16843039_2130903980_OF_22_INDEX_19 = 19;
    public static final int ATTRS_2130903217_2130903999_INDEX_3 = 3;
    public static final int ATTRS_16843191_2130903621_INDEX_1 = 1;
    /**
     * ATTRS_16843958_2130903712 and ATTRS_16842804_2130903712 differ only at position 0, 16843958
     * against 16842804. Their INDEX_1 and INDEX_2 constants pick the same values, 16844159 and
     * 2130903712, while their INDEX_0 constants pick different ones.
     */
    public static final int ATTRS_16843958_2130903712_INDEX_0 = 0;
    /**
     * ATTRS_2130903349_2130903359 runs 2130903349 to 2130903353 at positions 0 to 4 and then skips
     * 2130903354, so position 5 holds 2130903355 and position 9 holds 2130903359.
     */
    public static final int ATTRS_2130903349_2130903359_INDEX_0 = 0;
    public static final int ATTRS_16843039_2130903980_OF_10_INDEX_8 = 8;
    public static final int ATTRS_16842901_2130904144_INDEX_10 = 10;
    public static final int ATTRS_16842766_2130904050_INDEX_46 = 46;
    public static final int ATTRS_2130903106_2130904242_INDEX_10 = 10;
    public static final int ATTRS_16843039_2130903980_OF_22_INDEX_20 = 20;
    public static final int ATTRS_2130903217_2130903999_INDEX_4 = 4;
    public static final int ATTRS_16843191_2130903621_INDEX_2 = 2;
    public static final int ATTRS_16843958_2130903712_INDEX_1 = 1;
    /**
     * Position 0 of the 35-entry ATTRS_16842931_2130904202 holds 16842931, the same value as the
     * one-entry ATTRS_16842931.
     */
    public static final int ATTRS_16842931_2130904202_INDEX_0 = 0;
    public static final int ATTRS_2130903349_2130903359_INDEX_1 = 1;
    public static final int ATTRS_16843039_2130903980_OF_10_INDEX_9 = 9;
    /**
     * Selects 2130903516 from ATTRS_16842901_2130904144; position 11 before it holds 16844165, the
     * last of the entries below 2130903000.
     */
    public static final int ATTRS_16842901_2130904144_INDEX_12 = 12;
    public static final int ATTRS_16842766_2130904050_INDEX_47 = 47;
    public static final int ATTRS_2130903106_2130904242_INDEX_11 = 11;
    public static final int ATTRS_2130903217_2130903999_INDEX_5 = 5;
    public static final int ATTRS_16843191_2130903621_INDEX_3 = 3;
    public static final int ATTRS_16843958_2130903712_INDEX_2 = 2;
    public static final int ATTRS_16842931_2130904202_INDEX_1 = 1;
    public static final int ATTRS_2130903349_2130903359_INDEX_2 = 2;
    /**
     * Position 14 of ATTRS_16842901_2130904144 holds 2130904089, just before the last entry
     * 2130904144 at position 15.
     */
    public static final int ATTRS_16842901_2130904144_INDEX_14 = 14;
    public static final int ATTRS_16842766_2130904050_INDEX_48 = 48;
    public static final int ATTRS_2130903217_2130903999_INDEX_6 = 6;
    /**
     * ATTRS_2130903271_2130903992 holds 2130903271, 2130903424, 2130903459, 2130903543, 2130903988
     * and 2130903992; position 0 is 2130903271.
     */
    public static final int ATTRS_2130903271_2130903992_INDEX_0 = 0;
    public static final int ATTRS_16843191_2130903621_INDEX_4 = 4;
    public static final int ATTRS_16842931_2130904202_INDEX_2 = 2;
    public static final int ATTRS_2130903349_2130903359_INDEX_3 = 3;
    public static final int ATTRS_16842766_2130904050_INDEX_49 = 49;
    /**
     * Position 1 of ATTRS_16843065_2130904215 holds 2130903542; position 0 is 16843065.
     */
    public static final int ATTRS_16843065_2130904215_INDEX_1 = 1;
    /**
     * Position 2 of ATTRS_2130903271_2130903992 holds 2130903459.
     */
    public static final int ATTRS_2130903271_2130903992_INDEX_2 = 2;
    /**
     * ATTRS_2130903581_2130903585 has two entries; position 0 is 2130903581 and INDEX_1 selects
     * 2130903585.
     */
    public static final int ATTRS_2130903581_2130903585_INDEX_0 = 0;
    public static final int ATTRS_16843191_2130903621_INDEX_5 = 5;
    /**
     * Position 0 of ATTRS_16842804_2130903712 holds 16842804; compare
     * ATTRS_16843958_2130903712_INDEX_0, which picks 16843958.
     */
    public static final int ATTRS_16842804_2130903712_INDEX_0 = 0;
    public static final int ATTRS_16842931_2130904202_INDEX_3 = 3;
    public static final int ATTRS_2130903349_2130903359_INDEX_4 = 4;
    /**
     * ATTRS_2130904139 has one entry, at position 0.
     */
    public static final int ATTRS_2130904139_INDEX_0 = 0;
    public static final int ATTRS_16842766_2130904050_INDEX_50 = 50;
    public static final int ATTRS_16843065_2130904215_INDEX_2 = 2;
    /**
     * ATTRS_16843071_2130903344 has 13 entries; position 3 holds 2130903191, after 16843071,
     * 16843072 and 2130903190.
     */
    public static final int ATTRS_16843071_2130903344_INDEX_3 = 3;
    /**
     * ATTRS_2130903584_2130903587 holds 2130903584, 2130903586 and 2130903587 without 2130903585,
     * so position 1 holds 2130903586 and not one more than position 0.
     */
    public static final int ATTRS_2130903584_2130903587_INDEX_0 = 0;
    public static final int ATTRS_2130903271_2130903992_INDEX_3 = 3;
    public static final int ATTRS_2130903581_2130903585_INDEX_1 = 1;
    public static final int ATTRS_16843191_2130903621_INDEX_6 = 6;
    public static final int ATTRS_16842804_2130903712_INDEX_1 = 1;
    public static final int ATTRS_16842931_2130904202_INDEX_4 = 4;
    public static final int ATTRS_2130903349_2130903359_INDEX_5 = 5;
    public static final int ATTRS_16842766_2130904050_INDEX_51 = 51;
    public static final int ATTRS_16843065_2130904215_INDEX_3 = 3;
    public static final int ATTRS_2130903584_2130903587_INDEX_1 = 1;
    public static final int ATTRS_2130903271_2130903992_INDEX_4 = 4;
    public static final int ATTRS_16843191_2130903621_INDEX_7 = 7;
    public static final int ATTRS_16842804_2130903712_INDEX_2 = 2;
    public static final int ATTRS_16842931_2130904202_INDEX_5 = 5;
    public static final int ATTRS_2130903349_2130903359_INDEX_6 = 6;
    /**
     * Position 0 of ATTRS_16842766_2130904050 holds 16842766; the same value also opens
     * ATTRS_16842766_2130904214, ATTRS_16842766_2130904237 and ATTRS_16842766_16843232.
     */
    public static final int ATTRS_16842766_2130904050_INDEX_0 = 0;
    public static final int ATTRS_16842766_2130904050_INDEX_52 = 52;
    public static final int ATTRS_16843065_2130904215_INDEX_4 = 4;
    public static final int ATTRS_2130903584_2130903587_INDEX_2 = 2;
    public static final int ATTRS_2130903271_2130903992_INDEX_5 = 5;
    public static final int ATTRS_16843191_2130903621_INDEX_8 = 8;
    public static final int ATTRS_16842931_2130904202_INDEX_6 = 6;
    public static final int ATTRS_2130903349_2130903359_INDEX_7 = 7;
    public static final int ATTRS_16842766_2130904050_INDEX_1 = 1;
    public static final int ATTRS_16842766_2130904050_INDEX_53 = 53;
    public static final int ATTRS_16843065_2130904215_INDEX_5 = 5;
    /**
     * Position 0 of the 42-entry ATTRS_16842804_2130904149. Its first seven entries are the values
     * below 2130903218, ending with 16843237 at position 6.
     */
    public static final int ATTRS_16842804_2130904149_INDEX_0 = 0;
    public static final int ATTRS_16843191_2130903621_INDEX_9 = 9;
    /**
     * ATTRS_2130903259_2130903624 has two entries; position 0 holds 2130903259.
     */
    public static final int ATTRS_2130903259_2130903624_INDEX_0 = 0;
    public static final int ATTRS_16842931_2130904202_INDEX_7 = 7;
    public static final int ATTRS_2130903349_2130903359_INDEX_8 = 8;
    public static final int ATTRS_16842766_2130904050_INDEX_2 = 2;
    public static final int ATTRS_16842766_2130904050_INDEX_54 = 54;
    public static final int ATTRS_16843065_2130904215_INDEX_6 = 6;
    public static final int ATTRS_16842804_2130904149_INDEX_1 = 1;
    /**
     * ATTRS_2130903257_2130903260 has two entries, 2130903257 and 2130903260.
     */
    public static final int ATTRS_2130903257_2130903260_INDEX_0 = 0;
    /**
     * Position 0 of ATTRS_2130903126_2130903127 holds 2130903126, the same value as the one-entry
     * ATTRS_2130903126.
     */
    public static final int ATTRS_2130903126_2130903127_INDEX_0 = 0;
    public static final int ATTRS_2130903259_2130903624_INDEX_1 = 1;
    public static final int ATTRS_16842931_2130904202_INDEX_8 = 8;
    public static final int ATTRS_2130903349_2130903359_INDEX_9 = 9;
    /**
     * ATTRS_2130904238 has one entry; 2130904238 is also the last entry of
     * ATTRS_16843015_2130904238 and of ATTRS_2130903178_2130904238.
     */
    public static final int ATTRS_2130904238_INDEX_0 = 0;
    public static final int ATTRS_16842766_2130904050_INDEX_3 = 3;
    public static final int ATTRS_16842766_2130904050_INDEX_55 = 55;
    public static final int ATTRS_16843065_2130904215_INDEX_7 = 7;
    /**
     * Position 3 of ATTRS_16842804_2130904149 holds 16842923.
     */
    public static final int ATTRS_16842804_2130904149_INDEX_3 = 3;
    public static final int ATTRS_2130903257_2130903260_INDEX_1 = 1;
    public static final int ATTRS_2130903126_2130903127_INDEX_1 = 1;
    /**
     * ATTRS_16843296_2130903996 holds 16843296, 16843916 and then 2130903993 to 2130903996, six
     * entries in all.
     */
    public static final int ATTRS_16843296_2130903996_INDEX_0 = 0;
    /**
     * Position 0 of the 13-entry ATTRS_16843237_2130904036 holds 16843237.
     */
    public static final int ATTRS_16843237_2130904036_INDEX_0 = 0;
    public static final int ATTRS_16842931_2130904202_INDEX_9 = 9;
    public static final int ATTRS_16842766_2130904050_INDEX_4 = 4;
    public static final int ATTRS_16842766_2130904050_INDEX_56 = 56;
    public static final int ATTRS_16843065_2130904215_INDEX_8 = 8;
    public static final int ATTRS_16842804_2130904149_INDEX_4 = 4;
    public static final int ATTRS_16843296_2130903996_INDEX_1 = 1;
    public static final int ATTRS_16843237_2130904036_INDEX_1 = 1;
    /**
     * ATTRS_2130903732_2130904177 holds 2130903732, 2130903734, 2130903865, 2130904044 and
     * 2130904177 at positions 0 to 4.
     */
    public static final int ATTRS_2130903732_2130904177_INDEX_0 = 0;
    public static final int ATTRS_16842931_2130904202_INDEX_10 = 10;
    /**
     * ATTRS_2130903338_2130904036 has eleven entries; 2130903338 to 2130903344 fill positions 0 to
     * 6 without gaps.
     */
    public static final int ATTRS_2130903338_2130904036_INDEX_0 = 0;
    /**
     * ATTRS_16842754_16843087 holds 16842754, 16842994 and 16843087. Position 1 holds 16842994,
     * which is position 0 of ATTRS_16842994_2130903997.
     */
    public static final int ATTRS_16842754_16843087_INDEX_0 = 0;
    public static final int ATTRS_16842766_2130904050_INDEX_5 = 5;
    /**
     * Position 59 of ATTRS_16842766_2130904050 holds 2130904018, first of the run 2130904018 to
     * 2130904022 at positions 59 to 63.
     */
    public static final int ATTRS_16842766_2130904050_INDEX_59 = 59;
    public static final int ATTRS_16842804_2130904149_INDEX_5 = 5;
    /**
     * ATTRS_2130903258_2130903970 holds 2130903258, 2130903769 and 2130903970 at positions 0 to 2.
     */
    public static final int ATTRS_2130903258_2130903970_INDEX_0 = 0;
    /**
     * Position 0 of the 17-entry ATTRS_16842766_2130904237 holds 16842766.
     */
    public static final int ATTRS_16842766_2130904237_INDEX_0 = 0;
    public static final int ATTRS_16843296_2130903996_INDEX_2 = 2;
    public static final int ATTRS_16843237_2130904036_INDEX_2 = 2;
    public static final int ATTRS_2130903732_2130904177_INDEX_1 = 1;
    public static final int ATTRS_16842931_2130904202_INDEX_11 = 11;
    public static final int ATTRS_2130903338_2130904036_INDEX_1 = 1;
    public static final int ATTRS_16842754_16843087_INDEX_1 = 1;
    public static final int ATTRS_16842766_2130904050_INDEX_6 = 6;
    public static final int ATTRS_16842766_2130904050_INDEX_60 = 60;
    /**
     * Position 0 of the 16-entry ATTRS_2130903114_2130903951 holds 2130903114.
     */
    public static final int ATTRS_2130903114_2130903951_INDEX_0 = 0;
    public static final int ATTRS_16842804_2130904149_INDEX_6 = 6;
    public static final int ATTRS_2130903258_2130903970_INDEX_1 = 1;
    public static final int ATTRS_16842766_2130904237_INDEX_1 = 1;
    public static final int ATTRS_16843296_2130903996_INDEX_3 = 3;
    public static final int ATTRS_16843237_2130904036_INDEX_3 = 3;
    public static final int ATTRS_2130903732_2130904177_INDEX_2 = 2;
    public static final int ATTRS_16842931_2130904202_INDEX_12 = 12;
    public static final int ATTRS_2130903338_2130904036_INDEX_2 = 2;
    public static final int ATTRS_16842754_16843087_INDEX_2 = 2;
    public static final int ATTRS_16842766_2130904050_INDEX_7 = 7;
    public static final int ATTRS_16842766_2130904050_INDEX_61 = 61;
    public static final int ATTRS_2130903114_2130903951_INDEX_1 = 1;
    public static final int ATTRS_16842804_2130904149_INDEX_7 = 7;
    public static final int ATTRS_2130903258_2130903970_INDEX_2 = 2;
    public static final int ATTRS_16842766_2130904237_INDEX_2 = 2;
    public static final int ATTRS_16843296_2130903996_INDEX_4 = 4;
    public static final int ATTRS_16843237_2130904036_INDEX_4 = 4;
    public static final int ATTRS_2130903732_2130904177_INDEX_3 = 3;
    public static final int ATTRS_16842931_2130904202_INDEX_13 = 13;
    public static final int ATTRS_2130903338_2130904036_INDEX_3 = 3;
    public static final int ATTRS_16842766_2130904050_INDEX_8 = 8;
    public static final int ATTRS_16842766_2130904050_INDEX_62 = 62;
    public static final int ATTRS_2130903114_2130903951_INDEX_2 = 2;
    public static final int ATTRS_16842804_2130904149_INDEX_8 = 8;
    public static final int ATTRS_16842766_2130904237_INDEX_3 = 3;
    public static final int ATTRS_16843296_2130903996_INDEX_5 = 5;
    public static final int ATTRS_16843237_2130904036_INDEX_5 = 5;
    public static final int ATTRS_2130903732_2130904177_INDEX_4 = 4;
    public static final int ATTRS_16842931_2130904202_INDEX_14 = 14;
    public static final int ATTRS_2130903338_2130904036_INDEX_4 = 4;
    /**
     * Position 0 of the 26-entry ATTRS_2130904056_2130904083 holds 2130904056.
     */
    public static final int ATTRS_2130904056_2130904083_INDEX_0 = 0;
    public static final int ATTRS_16842766_2130904050_INDEX_9 = 9;
    public static final int ATTRS_16842766_2130904050_INDEX_63 = 63;
    public static final int ATTRS_2130903114_2130903951_INDEX_3 = 3;
    public static final int ATTRS_16842804_2130904149_INDEX_9 = 9;
    /**
     * Position 0 of ATTRS_2130903272_2130904194 holds 2130903272.
     */
    public static final int ATTRS_2130903272_2130904194_INDEX_0 = 0;
    public static final int ATTRS_16842766_2130904237_INDEX_4 = 4;
    public static final int ATTRS_16843237_2130904036_INDEX_6 = 6;
    public static final int ATTRS_16842931_2130904202_INDEX_15 = 15;
    public static final int ATTRS_2130903338_2130904036_INDEX_5 = 5;
    public static final int ATTRS_2130904056_2130904083_INDEX_1 = 1;
    public static final int ATTRS_16842766_2130904050_INDEX_10 = 10;
    public static final int ATTRS_16842766_2130904050_INDEX_64 = 64;
    public static final int ATTRS_2130903114_2130903951_INDEX_4 = 4;
    public static final int ATTRS_16842804_2130904149_INDEX_10 = 10;
    public static final int ATTRS_2130903272_2130904194_INDEX_1 = 1;
    public static final int ATTRS_16842766_2130904237_INDEX_5 = 5;
    /**
     * Position 0 of the 22-entry ATTRS_16842964_2130904193 holds 16842964.
     */
    public static final int ATTRS_16842964_2130904193_INDEX_0 = 0;
    public static final int ATTRS_16843237_2130904036_INDEX_7 = 7;
    public static final int ATTRS_16842931_2130904202_INDEX_16 = 16;
    public static final int ATTRS_2130903338_2130904036_INDEX_6 = 6;
    public static final int ATTRS_2130904056_2130904083_INDEX_2 = 2;
    public static final int ATTRS_16842766_2130904050_INDEX_11 = 11;
    public static final int ATTRS_16842766_2130904050_INDEX_65 = 65;
    public static final int ATTRS_2130903114_2130903951_INDEX_5 = 5;
    public static final int ATTRS_16842804_2130904149_INDEX_11 = 11;
    public static final int ATTRS_2130903272_2130904194_INDEX_2 = 2;
    public static final int ATTRS_16842766_2130904237_INDEX_6 = 6;
    public static final int ATTRS_16842964_2130904193_INDEX_1 = 1;
    /**
     * Selects 2130904035 from position 11 of ATTRS_16843237_2130904036.
     * ATTRS_2130903338_2130904036_INDEX_9 selects the same value from another array at another
     * position.
     */
    public static final int ATTRS_16843237_2130904036_INDEX_11 = 11;
    public static final int ATTRS_16842931_2130904202_INDEX_17 = 17;
    /**
     * Selects 2130904035, position 9 of ATTRS_2130903338_2130904036, whose entries after
     * 2130903344 at position 6 are 2130903972, 2130903980, 2130904035 and 2130904036.
     */
    public static final int ATTRS_2130903338_2130904036_INDEX_9 = 9;
    public static final int ATTRS_2130904056_2130904083_INDEX_3 = 3;
    public static final int ATTRS_16842766_2130904050_INDEX_12 = 12;
    public static final int ATTRS_16842766_2130904050_INDEX_66 = 66;
    public static final int ATTRS_2130903114_2130903951_INDEX_6 = 6;
    public static final int ATTRS_16842804_2130904149_INDEX_12 = 12;
    public static final int ATTRS_2130903272_2130904194_INDEX_3 = 3;
    public static final int ATTRS_16842766_2130904237_INDEX_7 = 7;
    public static final int ATTRS_16842964_2130904193_INDEX_2 = 2;
    public static final int ATTRS_16843237_2130904036_INDEX_12 = 12;
    public static final int ATTRS_16842931_2130904202_INDEX_18 = 18;
    public static final int ATTRS_2130903338_2130904036_INDEX_10 = 10;
    public static final int ATTRS_2130904056_2130904083_INDEX_4 = 4;
    public static final int ATTRS_16842766_2130904050_INDEX_13 = 13;
    public static final int ATTRS_2130903114_2130903951_INDEX_7 = 7;
    public static final int ATTRS_16842804_2130904149_INDEX_13 = 13;
    public static final int ATTRS_2130903272_2130904194_INDEX_4 = 4;
    public static final int ATTRS_16842766_2130904237_INDEX_8 = 8;
    public static final int ATTRS_16842964_2130904193_INDEX_3 = 3;
    public static final int ATTRS_16842931_2130904202_INDEX_19 = 19;
    public static final int ATTRS_2130904056_2130904083_INDEX_5 = 5;
    public static final int ATTRS_16842766_2130904050_INDEX_14 = 14;
    /**
     * ATTRS_16842804_2130903437 holds 16842804, 2130903436 and 2130903437 at positions 0 to 2.
     */
    public static final int ATTRS_16842804_2130903437_INDEX_0 = 0;
    public static final int ATTRS_2130903114_2130903951_INDEX_8 = 8;
    public static final int ATTRS_16842804_2130904149_INDEX_14 = 14;
    public static final int ATTRS_2130903272_2130904194_INDEX_5 = 5;
    public static final int ATTRS_16842766_2130904237_INDEX_9 = 9;
    public static final int ATTRS_16842964_2130904193_INDEX_4 = 4;
    /**
     * Position 0 of the eleven-entry ATTRS_16843015_2130904238 holds 16843015.
     */
    public static final int ATTRS_16843015_2130904238_INDEX_0 = 0;
    public static final int ATTRS_16842931_2130904202_INDEX_20 = 20;
    /**
     * Position 0 of ATTRS_16842766_2130904214 holds 16842766.
     */
    public static final int ATTRS_16842766_2130904214_INDEX_0 = 0;
    public static final int ATTRS_2130904056_2130904083_INDEX_6 = 6;
    public static final int ATTRS_16842766_2130904050_INDEX_15 = 15;
    public static final int ATTRS_16842804_2130903437_INDEX_1 = 1;
    public static final int ATTRS_2130903114_2130903951_INDEX_9 = 9;
    public static final int ATTRS_16842804_2130904149_INDEX_15 = 15;
    public static final int ATTRS_2130903272_2130904194_INDEX_6 = 6;
    public static final int ATTRS_16842766_2130904237_INDEX_10 = 10;
    public static final int ATTRS_16842964_2130904193_INDEX_5 = 5;
    public static final int ATTRS_16843015_2130904238_INDEX_1 = 1;
    public static final int ATTRS_16842931_2130904202_INDEX_21 = 21;
    public static final int ATTRS_16842766_2130904214_INDEX_2 = 2;
    public static final int ATTRS_2130904056_2130904083_INDEX_7 = 7;
    public static final int ATTRS_16842766_2130904050_INDEX_16 = 16;
    public static final int ATTRS_16842804_2130903437_INDEX_2 = 2;
    /**
     * ATTRS_16842964_2130904033 has eight entries; positions 0 to 2 hold 16842964, 16843919 and
     * 16844096, and position 3 holds 2130903424.
     */
    public static final int ATTRS_16842964_2130904033_INDEX_0 = 0;
    public static final int ATTRS_2130903114_2130903951_INDEX_10 = 10;
    public static final int ATTRS_16842804_2130904149_INDEX_16 = 16;
    public static final int ATTRS_2130903272_2130904194_INDEX_7 = 7;
    public static final int ATTRS_16842766_2130904237_INDEX_11 = 11;
    public static final int ATTRS_16842964_2130904193_INDEX_6 = 6;
    public static final int ATTRS_16843015_2130904238_INDEX_2 = 2;
    public static final int ATTRS_16842931_2130904202_INDEX_22 = 22;
    public static final int ATTRS_16842766_2130904214_INDEX_3 = 3;
    public static final int ATTRS_2130904056_2130904083_INDEX_8 = 8;
    public static final int ATTRS_16842766_2130904050_INDEX_17 = 17;
    public static final int ATTRS_16842964_2130904033_INDEX_1 = 1;
    public static final int ATTRS_2130903114_2130903951_INDEX_11 = 11;
    public static final int ATTRS_16842804_2130904149_INDEX_17 = 17;
    public static final int ATTRS_2130903272_2130904194_INDEX_8 = 8;
    public static final int ATTRS_16842766_2130904237_INDEX_12 = 12;
    public static final int ATTRS_16842964_2130904193_INDEX_7 = 7;
    public static final int ATTRS_16843015_2130904238_INDEX_3 = 3;
    public static final int ATTRS_16842931_2130904202_INDEX_23 = 23;
    public static final int ATTRS_16842766_2130904214_INDEX_4 = 4;
    public static final int ATTRS_2130904056_2130904083_INDEX_9 = 9;
    public static final int ATTRS_16842766_2130904050_INDEX_18 = 18;
    public static final int ATTRS_16842964_2130904033_INDEX_2 = 2;
    public static final int ATTRS_2130903114_2130903951_INDEX_12 = 12;
    public static final int ATTRS_16842804_2130904149_INDEX_18 = 18;
    public static final int ATTRS_2130903272_2130904194_INDEX_9 = 9;
    /**
     * Position 15 of ATTRS_16842766_2130904237 holds 2130903988; position 16, its last slot, holds
     * 2130904237.
     */
    public static final int ATTRS_16842766_2130904237_INDEX_15 = 15;
    public static final int ATTRS_16842964_2130904193_INDEX_8 = 8;
    public static final int ATTRS_16843015_2130904238_INDEX_4 = 4;
    public static final int ATTRS_16842931_2130904202_INDEX_24 = 24;
    public static final int ATTRS_16842766_2130904214_INDEX_5 = 5;
    public static final int ATTRS_2130904056_2130904083_INDEX_10 = 10;
    public static final int ATTRS_16842766_2130904050_INDEX_19 = 19;
    /**
     * ATTRS_16842804_2130903114 has eight entries and ends with 2130903114 at position 7.
     */
    public static final int ATTRS_16842804_2130903114_INDEX_0 = 0;
    public static final int ATTRS_16842964_2130904033_INDEX_3 = 3;
    public static final int ATTRS_2130903114_2130903951_INDEX_13 = 13;
    public static final int ATTRS_16842804_2130904149_INDEX_19 = 19;
    public static final int ATTRS_2130903272_2130904194_INDEX_10 = 10;
    public static final int ATTRS_16842766_2130904237_INDEX_16 = 16;
    public static final int ATTRS_16842964_2130904193_INDEX_9 = 9;
    /**
     * Position 6 of ATTRS_16843015_2130904238 holds 2130903210, after 2130903178 at position 5.
     */
    public static final int ATTRS_16843015_2130904238_INDEX_6 = 6;
    /**
     * ATTRS_16843093_2130903972 holds 16843093, 16843097, 16843173, 2130903737 and 2130903972 at
     * positions 0 to 4.
     */
    public static final int ATTRS_16843093_2130903972_INDEX_0 = 0;
    public static final int ATTRS_16842931_2130904202_INDEX_25 = 25;
    public static final int ATTRS_16842766_2130904214_INDEX_6 = 6;
    public static final int ATTRS_2130904056_2130904083_INDEX_11 = 11;
    public static final int ATTRS_16842766_2130904050_INDEX_20 = 20;
    public static final int ATTRS_16842804_2130903114_INDEX_1 = 1;
    public static final int ATTRS_16842964_2130904033_INDEX_4 = 4;
    public static final int ATTRS_2130903114_2130903951_INDEX_14 = 14;
    public static final int ATTRS_16842804_2130904149_INDEX_20 = 20;
    public static final int ATTRS_2130903272_2130904194_INDEX_11 = 11;
    public static final int ATTRS_16842964_2130904193_INDEX_10 = 10;
    public static final int ATTRS_16843015_2130904238_INDEX_7 = 7;
    public static final int ATTRS_16843093_2130903972_INDEX_1 = 1;
    public static final int ATTRS_16842931_2130904202_INDEX_26 = 26;
    public static final int ATTRS_16842766_2130904214_INDEX_7 = 7;
    public static final int ATTRS_2130904056_2130904083_INDEX_12 = 12;
    public static final int ATTRS_16842766_2130904050_INDEX_21 = 21;
    public static final int ATTRS_16842804_2130903114_INDEX_2 = 2;
    public static final int ATTRS_16842964_2130904033_INDEX_5 = 5;
    public static final int ATTRS_2130903114_2130903951_INDEX_15 = 15;
    public static final int ATTRS_16842804_2130904149_INDEX_21 = 21;
    public static final int ATTRS_2130903272_2130904194_INDEX_12 = 12;
    /**
     * ATTRS_2130903126 has one entry, 2130903126.
     */
    public static final int ATTRS_2130903126_INDEX_0 = 0;
    public static final int ATTRS_16842964_2130904193_INDEX_11 = 11;
    public static final int ATTRS_16843015_2130904238_INDEX_8 = 8;
    public static final int ATTRS_16843093_2130903972_INDEX_2 = 2;
    public static final int ATTRS_16842931_2130904202_INDEX_27 = 27;
    public static final int ATTRS_16842766_2130904214_INDEX_8 = 8;
    public static final int ATTRS_2130904056_2130904083_INDEX_13 = 13;
    public static final int ATTRS_16842766_2130904050_INDEX_22 = 22;
    public static final int ATTRS_16842804_2130903114_INDEX_3 = 3;
    public static final int ATTRS_16842964_2130904033_INDEX_6 = 6;
    public static final int ATTRS_16842804_2130904149_INDEX_22 = 22;
    public static final int ATTRS_2130903272_2130904194_INDEX_13 = 13;
    public static final int ATTRS_16842964_2130904193_INDEX_12 = 12;
    public static final int ATTRS_16843015_2130904238_INDEX_9 = 9;
    public static final int ATTRS_16843093_2130903972_INDEX_3 = 3;
    /**
     * Position 30 of ATTRS_16842931_2130904202 holds 2130904038, first of 2130904038 to 2130904041
     * at positions 30 to 33; position 34 holds 2130904202.
     */
    public static final int ATTRS_16842931_2130904202_INDEX_30 = 30;
    public static final int ATTRS_16842766_2130904214_INDEX_9 = 9;
    public static final int ATTRS_2130904056_2130904083_INDEX_14 = 14;
    public static final int ATTRS_16842766_2130904050_INDEX_23 = 23;
    public static final int ATTRS_16842804_2130903114_INDEX_4 = 4;
    public static final int ATTRS_16842964_2130904033_INDEX_7 = 7;
    /**
     * ATTRS_16843072_2130903598 has two entries; position 0 holds 16843072.
     */
    public static final int ATTRS_16843072_2130903598_INDEX_0 = 0;
    public static final int ATTRS_16842804_2130904149_INDEX_23 = 23;
    public static final int ATTRS_2130903272_2130904194_INDEX_14 = 14;
    /**
     * ATTRS_2130903615_2130903713 has two entries; position 0 holds 2130903615.
     */
    public static final int ATTRS_2130903615_2130903713_INDEX_0 = 0;
    public static final int ATTRS_16842964_2130904193_INDEX_13 = 13;
    public static final int ATTRS_16843015_2130904238_INDEX_10 = 10;
    public static final int ATTRS_16843093_2130903972_INDEX_4 = 4;
    public static final int ATTRS_16842931_2130904202_INDEX_31 = 31;
    public static final int ATTRS_16842766_2130904214_INDEX_10 = 10;
    public static final int ATTRS_2130904056_2130904083_INDEX_15 = 15;
    public static final int ATTRS_16842766_2130904050_INDEX_24 = 24;
    public static final int ATTRS_16842804_2130903114_INDEX_5 = 5;
    public static final int ATTRS_16843072_2130903598_INDEX_1 = 1;
    public static final int ATTRS_16842804_2130904149_INDEX_24 = 24;
    public static final int ATTRS_2130903272_2130904194_INDEX_15 = 15;
    public static final int ATTRS_2130903615_2130903713_INDEX_1 = 1;
    public static final int ATTRS_16842964_2130904193_INDEX_14 = 14;
    public static final int ATTRS_16842931_2130904202_INDEX_32 = 32;
    public static final int ATTRS_16842766_2130904214_INDEX_11 = 11;
    public static final int ATTRS_2130904056_2130904083_INDEX_16 = 16;
    public static final int ATTRS_16842766_2130904050_INDEX_25 = 25;
    public static final int ATTRS_16842804_2130903114_INDEX_6 = 6;
    public static final int ATTRS_16842804_2130904149_INDEX_25 = 25;
    public static final int ATTRS_2130903272_2130904194_INDEX_16 = 16;
    public static final int ATTRS_16842964_2130904193_INDEX_15 = 15;
    /**
     * Position 0 of the 14-entry ATTRS_2130903114_2130903793 holds 2130903114.
     */
    public static final int ATTRS_2130903114_2130903793_INDEX_0 = 0;
    public static final int ATTRS_16842931_2130904202_INDEX_33 = 33;
    public static final int ATTRS_16842766_2130904214_INDEX_12 = 12;
    public static final int ATTRS_2130904056_2130904083_INDEX_17 = 17;
    public static final int ATTRS_16842766_2130904050_INDEX_26 = 26;
    public static final int ATTRS_16842804_2130903114_INDEX_7 = 7;
    /**
     * ATTRS_2130903705_2130903707 holds three consecutive values, 2130903705 to 2130903707, at
     * positions 0 to 2.
     */
    public static final int ATTRS_2130903705_2130903707_INDEX_0 = 0;
    /**
     * Position 0 of the _OF_22 array holds 16843039.
     */
    public static final int ATTRS_16843039_2130903980_OF_22_INDEX_0 = 0;
    public static final int ATTRS_16842804_2130904149_INDEX_26 = 26;
    public static final int ATTRS_2130903272_2130904194_INDEX_17 = 17;
    public static final int ATTRS_16842964_2130904193_INDEX_16 = 16;
    /**
     * ATTRS_2130903394_2130903631 holds 2130903394, 2130903396, 2130903397, 2130903399 and
     * 2130903631, so position 1 is 2130903396, not 2130903395.
     */
    public static final int ATTRS_2130903394_2130903631_INDEX_0 = 0;
    public static final int ATTRS_2130903114_2130903793_INDEX_1 = 1;
    public static final int ATTRS_16842931_2130904202_INDEX_34 = 34;
    public static final int ATTRS_16842766_2130904214_INDEX_13 = 13;
    public static final int ATTRS_2130904056_2130904083_INDEX_18 = 18;
    public static final int ATTRS_16842766_2130904050_INDEX_27 = 27;
    public static final int ATTRS_2130903705_2130903707_INDEX_1 = 1;
    public static final int ATTRS_16843039_2130903980_OF_22_INDEX_1 = 1;
    public static final int ATTRS_16842804_2130904149_INDEX_27 = 27;
    public static final int ATTRS_2130903272_2130904194_INDEX_18 = 18;
    /**
     * Position 19 of ATTRS_16842964_2130904193 holds 2130904035, followed by 2130904036 and
     * 2130904193 at positions 20 and 21.
     */
    public static final int ATTRS_16842964_2130904193_INDEX_19 = 19;
    public static final int ATTRS_2130903394_2130903631_INDEX_1 = 1;
    public static final int ATTRS_2130903114_2130903793_INDEX_2 = 2;
    public static final int ATTRS_16842766_2130904214_INDEX_14 = 14;
    public static final int ATTRS_2130904056_2130904083_INDEX_19 = 19;
    public static final int ATTRS_16842766_2130904050_INDEX_28 = 28;
    public static final int ATTRS_2130903705_2130903707_INDEX_2 = 2;
    public static final int ATTRS_16843039_2130903980_OF_22_INDEX_2 = 2;
    public static final int ATTRS_16842804_2130904149_INDEX_28 = 28;
    public static final int ATTRS_2130903272_2130904194_INDEX_19 = 19;
    /**
     * ATTRS_16843017_2130903528 holds 16843017, 16843264 and 2130903528 at positions 0 to 2.
     */
    public static final int ATTRS_16843017_2130903528_INDEX_0 = 0;
    public static final int ATTRS_16842964_2130904193_INDEX_20 = 20;
    public static final int ATTRS_2130903394_2130903631_INDEX_2 = 2;
    public static final int ATTRS_2130903114_2130903793_INDEX_3 = 3;
    public static final int ATTRS_16842766_2130904214_INDEX_15 = 15;
    public static final int ATTRS_2130904056_2130904083_INDEX_20 = 20;
    public static final int ATTRS_16842766_2130904050_INDEX_29 = 29;
    public static final int ATTRS_16843039_2130903980_OF_22_INDEX_3 = 3;
    public static final int ATTRS_16842804_2130904149_INDEX_29 = 29;
    public static final int ATTRS_2130903272_2130904194_INDEX_20 = 20;
    public static final int ATTRS_16843017_2130903528_INDEX_1 = 1;
    public static final int ATTRS_16842964_2130904193_INDEX_21 = 21;
    public static final int ATTRS_2130903394_2130903631_INDEX_3 = 3;
    public static final int ATTRS_2130903114_2130903793_INDEX_4 = 4;
    public static final int ATTRS_16842766_2130904214_INDEX_16 = 16;
    public static final int ATTRS_2130904056_2130904083_INDEX_21 = 21;
    public static final int ATTRS_16842766_2130904050_INDEX_30 = 30;
    public static final int ATTRS_16843039_2130903980_OF_22_INDEX_4 = 4;
    public static final int ATTRS_16842804_2130904149_INDEX_30 = 30;
    public static final int ATTRS_2130903272_2130904194_INDEX_21 = 21;
    public static final int ATTRS_16843017_2130903528_INDEX_2 = 2;
    public static final int ATTRS_2130903394_2130903631_INDEX_4 = 4;
    public static final int ATTRS_2130903114_2130903793_INDEX_5 = 5;
    public static final int ATTRS_16842766_2130904214_INDEX_17 = 17;
    public static final int ATTRS_2130904056_2130904083_INDEX_22 = 22;
    /**
     * Position 31 of ATTRS_16842766_2130904050 holds 2130903441.
     */
    public static final int ATTRS_16842766_2130904050_INDEX_31 = 31;
    /**
     * Twenty-nine values in ascending order; the _OF_29 suffix is the length and separates this
     * array from ATTRS_2130903105_2130904192_OF_6, which shares the first value 2130903105 and the
     * last value 2130904192. Inserting a value anywhere but at the end moves every later entry up
     * one position.
     */
    public static final int[] ATTRS_2130903105_2130904192_OF_29 = {
            2130903105,
            2130903112,
            2130903113,
            2130903332,
            2130903333,
            2130903334,
            2130903335,
            2130903336,
            2130903337,
            2130903375,
            2130903392,
            2130903393,
            2130903424,
            2130903537,
            2130903544,
            2130903550,
            2130903551,
            2130903555,
            2130903582,
            2130903604,
            2130903731,
            2130903866,
            2130903922,
            2130903929,
            2130903930,
            2130904043,
            2130904047,
            2130904176,
            2130904192
    };
    /**
     * A one-entry array holding 16842931; its only valid position is 0, and the same value opens
     * ATTRS_16842931_2130904202, ATTRS_16842931_2130903702 and ATTRS_16842931_16843137.
     */
    public static final int[] ATTRS_16842931 = {
            16842931
    };
    /**
     * A one-entry array holding 16843071, which is also position 0 of ATTRS_16843071_2130903344.
     */
    public static final int[] ATTRS_16843071 = {
            16843071
    };
    /**
     * Zero-length array: any index into it throws ArrayIndexOutOfBoundsException, and a loop over
     * it runs zero times. EMPTY_ATTRS_COPY is a separate empty array, so the two compare unequal
     * with == even though Arrays.equals reports them equal.
     */
    public static final int[] EMPTY_ATTRS = {

    };
    /**
     * Six entries. Position 2 here holds 2130903268, while position 2 of the _OF_29 array holds
     * 2130903113, so positions from one of these arrays cannot be used on the other. The two
     * arrays share 2130903105, 2130903112, 2130903537, 2130904047 and 2130904192.
     */
    public static final int[] ATTRS_2130903105_2130904192_OF_6 = {
            2130903105,
            2130903112,
            2130903268,
            2130903537,
            2130904047,
            2130904192
    };
    /**
     * Two entries, 2130903448 and 2130903588.
     */
    public static final int[] ATTRS_2130903448_2130903588 = {
            2130903448,
            2130903588
    };
    /**
     * Eight entries in ascending order. The first, 16842994, also sits at position 1 of
     * ATTRS_16842754_16843087 and at position 1 of ATTRS_16842960_16842995.
     */
    public static final int[] ATTRS_16842994_2130903997 = {
            16842994,
            2130903169,
            2130903172,
            2130903719,
            2130903720,
            2130903862,
            2130903991,
            2130903997
    };
    /**
     * Six entries. ATTRS_16843036_16843533_COPY holds the same six values in the same order, but
     * as a separate array object.
     */
    public static final int[] ATTRS_16843036_16843533 = {
            16843036,
            16843156,
            16843157,
            16843158,
            16843532,
            16843533
    };
    /**
     * Two entries. 16843161 at position 1 is also the only entry of ATTRS_16843161 and position 0
     * of ATTRS_16843161_16843851.
     */
    public static final int[] ATTRS_16842960_16843161 = {
            16842960,
            16843161
    };
    /**
     * Four entries: 16843161 followed by the consecutive values 16843849 to 16843851.
     */
    public static final int[] ATTRS_16843161_16843851 = {
            16843161,
            16843849,
            16843850,
            16843851
    };
    /**
     * Eight entries, the read target of the ATTRS_16842964_2130904033_INDEX_ constants 0 to 7;
     * positions 0 to 2 hold the values below 2130903000.
     */
    public static final int[] ATTRS_16842964_2130904033 = {
            16842964,
            16843919,
            16844096,
            2130903424,
            2130903449,
            2130903709,
            2130903710,
            2130904033
    };
    /**
     * Four entries: 2130904024, 2130904025, 2130904029 and 2130904030, so position 2 holds
     * 2130904029.
     */
    public static final int[] ATTRS_2130904024_2130904030 = {
            2130904024,
            2130904025,
            2130904029,
            2130904030
    };
    /**
     * Three consecutive values read through ATTRS_2130903705_2130903707_INDEX_0 to INDEX_2.
     */
    public static final int[] ATTRS_2130903705_2130903707 = {
            2130903705,
            2130903706,
            2130903707
    };
    /**
     * A second zero-length array, a distinct object from EMPTY_ATTRS; any index into it throws
     * ArrayIndexOutOfBoundsException.
     */
    public static final int[] EMPTY_ATTRS_COPY = {

    };
    /**
     * Four entries: 16843033, 2130904015, 2130904174 and 2130904175.
     */
    public static final int[] ATTRS_16843033_2130904175 = {
            16843033,
            2130904015,
            2130904174,
            2130904175
    };
    /**
     * Four entries. 16843074 at position 0 also sits at position 2 of ATTRS_16843044_2130904217.
     */
    public static final int[] ATTRS_16843074_2130904172 = {
            16843074,
            2130904170,
            2130904171,
            2130904172
    };
    /**
     * Seven entries, all below 2130903000, in ascending order.
     */
    public static final int[] ATTRS_16842804_16843667 = {
            16842804,
            16843117,
            16843118,
            16843119,
            16843120,
            16843666,
            16843667
    };
    /**
     * 22 entries. Its last four values, 2130903516, 2130903525, 2130904089 and 2130904144, sit at
     * positions 16, 17, 20 and 21 here but at positions 12 to 15 of ATTRS_16842901_2130904144,
     * whose INDEX_ constants do not fit this array.
     */
    public static final int[] ATTRS_16842804_2130904144 = {
            16842804,
            2130903099,
            2130903100,
            2130903101,
            2130903102,
            2130903103,
            2130903405,
            2130903406,
            2130903407,
            2130903408,
            2130903410,
            2130903411,
            2130903412,
            2130903413,
            2130903428,
            2130903480,
            2130903516,
            2130903525,
            2130903630,
            2130903712,
            2130904089,
            2130904144
    };
    /**
     * Starts with 16842839 and 16842926, then ascends through values from 2130903042 up to
     * 2130904266. With this many entries, an insertion near the front moves almost every later
     * position.
     */
    public static final int[] ATTRS_16842839_2130904266 = {
            16842839,
            16842926,
            2130903042,
            2130903043,
            2130903044,
            2130903045,
            2130903046,
            2130903047,
            2130903048,
            2130903049,
            2130903050,
            2130903051,
            2130903052,
            2130903053,
            2130903054,
            2130903056,
            2130903057,
            2130903058,
            2130903059,
            2130903060,
            2130903061,
            2130903062,
            2130903063,
            2130903064,
            2130903065,
            2130903066,
            2130903067,
            2130903068,
            2130903069,
            2130903070,
            2130903071,
            2130903072,
            2130903073,
            2130903074,
            2130903078,
            2130903079,
            2130903080,
            2130903081,
            2130903082,
            2130903098,
            2130903142,
            2130903161,
            2130903162,
            2130903163,
            2130903164,
            2130903165,
            2130903174,
            2130903175,
            2130903215,
            2130903226,
            2130903281,
            2130903282,
            2130903283,
            2130903285,
            2130903286,
            2130903287,
            2130903288,
            2130903306,
            2130903308,
            2130903319,
            2130903347,
            2130903389,
            2130903390,
            2130903391,
            2130903395,
            2130903400,
            2130903417,
            2130903418,
            2130903421,
            2130903422,
            2130903423,
            2130903550,
            2130903569,
            2130903715,
            2130903716,
            2130903717,
            2130903718,
            2130903721,
            2130903722,
            2130903723,
            2130903724,
            2130903725,
            2130903726,
            2130903727,
            2130903728,
            2130903729,
            2130903891,
            2130903892,
            2130903893,
            2130903921,
            2130903923,
            2130903937,
            2130903939,
            2130903940,
            2130903941,
            2130903965,
            2130903966,
            2130903967,
            2130903968,
            2130904007,
            2130904008,
            2130904054,
            2130904112,
            2130904114,
            2130904115,
            2130904116,
            2130904118,
            2130904119,
            2130904120,
            2130904121,
            2130904132,
            2130904133,
            2130904195,
            2130904196,
            2130904198,
            2130904199,
            2130904243,
            2130904257,
            2130904258,
            2130904259,
            2130904260,
            2130904261,
            2130904262,
            2130904263,
            2130904264,
            2130904265,
            2130904266
    };
    /**
     * Twelve entries, the read target of ATTRS_2130903106_2130904242_INDEX_0 to INDEX_11; position
     * 11 holds 2130904242.
     */
    public static final int[] ATTRS_2130903106_2130904242 = {
            2130903106,
            2130903116,
            2130903117,
            2130903119,
            2130903120,
            2130903121,
            2130903552,
            2130903553,
            2130903786,
            2130903872,
            2130904241,
            2130904242
    };
    /**
     * Nine entries. The constants for this array name positions 1 to 8; position 0 holds 16843065.
     */
    public static final int[] ATTRS_16843065_2130904215 = {
            16843065,
            2130903542,
            2130903583,
            2130903806,
            2130903984,
            2130903986,
            2130904207,
            2130904210,
            2130904215
    };
    /**
     * Sixteen entries. Its first two values, 2130903114 and 2130903424, match
     * ATTRS_2130903114_2130903793, but position 2 differs: 2130903466 here, 2130903594 there.
     */
    public static final int[] ATTRS_2130903114_2130903951 = {
            2130903114,
            2130903424,
            2130903466,
            2130903467,
            2130903468,
            2130903469,
            2130903470,
            2130903471,
            2130903472,
            2130903545,
            2130903794,
            2130903865,
            2130903884,
            2130903886,
            2130903887,
            2130903951
    };
    /**
     * Two entries, 16843072 and 2130903598, read through ATTRS_16843072_2130903598_INDEX_0 and
     * INDEX_1.
     */
    public static final int[] ATTRS_16843072_2130903598 = {
            16843072,
            2130903598
    };
    /**
     * 22 entries, the array behind every constant named with _OF_22_INDEX_; for example INDEX_13
     * selects 2130903738.
     */
    public static final int[] ATTRS_16843039_2130903980_OF_22 = {
            16843039,
            16843040,
            16843840,
            2130903114,
            2130903128,
            2130903129,
            2130903130,
            2130903131,
            2130903132,
            2130903134,
            2130903135,
            2130903136,
            2130903531,
            2130903738,
            2130903739,
            2130903740,
            2130903884,
            2130903886,
            2130903887,
            2130903890,
            2130903972,
            2130903980
    };
    /**
     * A one-entry array holding 2130903083.
     */
    public static final int[] ATTRS_2130903083 = {
            2130903083
    };
    /**
     * Two entries, 2130903936 and 2130903983.
     */
    public static final int[] ATTRS_2130903936_2130903983 = {
            2130903936,
            2130903983
    };
    /**
     * Thirteen entries. ATTRS_16843071_2130903344_INDEX_3 reads position 3, which holds
     * 2130903191.
     */
    public static final int[] ATTRS_16843071_2130903344 = {
            16843071,
            16843072,
            2130903190,
            2130903191,
            2130903192,
            2130903194,
            2130903195,
            2130903198,
            2130903338,
            2130903339,
            2130903341,
            2130903342,
            2130903344
    };
    /**
     * Four entries: 16843016 followed by the consecutive values 2130903212 to 2130903214.
     */
    public static final int[] ATTRS_16843016_2130903214 = {
            16843016,
            2130903212,
            2130903213,
            2130903214
    };
    /**
     * 42 entries, read through the ATTRS_16842804_2130904149_INDEX_ constants. Position 38 holds
     * 2130903980 and position 41 holds 2130904149.
     */
    public static final int[] ATTRS_16842804_2130904149 = {
            16842804,
            16842901,
            16842904,
            16842923,
            16843039,
            16843087,
            16843237,
            2130903218,
            2130903219,
            2130903223,
            2130903224,
            2130903227,
            2130903228,
            2130903229,
            2130903231,
            2130903232,
            2130903233,
            2130903234,
            2130903235,
            2130903236,
            2130903237,
            2130903242,
            2130903243,
            2130903244,
            2130903246,
            2130903261,
            2130903262,
            2130903263,
            2130903264,
            2130903265,
            2130903266,
            2130903267,
            2130903438,
            2130903543,
            2130903556,
            2130903560,
            2130903953,
            2130903972,
            2130903980,
            2130903988,
            2130904134,
            2130904149
    };
    /**
     * Seven entries, read through ATTRS_2130903217_2130903999_INDEX_0 to INDEX_6.
     */
    public static final int[] ATTRS_2130903217_2130903999 = {
            2130903217,
            2130903238,
            2130903239,
            2130903240,
            2130903969,
            2130903998,
            2130903999
    };
    /**
     * Three entries, 2130903584, 2130903586 and 2130903587.
     */
    public static final int[] ATTRS_2130903584_2130903587 = {
            2130903584,
            2130903586,
            2130903587
    };
    /**
     * Two entries, 2130903257 and 2130903260.
     */
    public static final int[] ATTRS_2130903257_2130903260 = {
            2130903257,
            2130903260
    };
    /**
     * Three entries, read through ATTRS_2130903258_2130903970_INDEX_0 to INDEX_2; position 1 holds
     * 2130903769.
     */
    public static final int[] ATTRS_2130903258_2130903970 = {
            2130903258,
            2130903769,
            2130903970
    };
    /**
     * 24 entries; positions 4 to 11 hold the consecutive run 2130903451 to 2130903458.
     */
    public static final int[] ATTRS_2130903272_2130904194 = {
            2130903272,
            2130903273,
            2130903274,
            2130903345,
            2130903451,
            2130903452,
            2130903453,
            2130903454,
            2130903455,
            2130903456,
            2130903457,
            2130903458,
            2130903465,
            2130903527,
            2130903789,
            2130903960,
            2130903962,
            2130904034,
            2130904176,
            2130904178,
            2130904179,
            2130904186,
            2130904190,
            2130904194
    };
    /**
     * Two consecutive entries, 2130903643 and 2130903644.
     */
    public static final int[] ATTRS_2130903643_2130903644 = {
            2130903643,
            2130903644
    };
    /**
     * Five entries: 16843173, 16843551, 16844359, 2130903084 and 2130903626. 16843173 also opens
     * ATTRS_16843173_16844052 and sits at position 2 of ATTRS_16843093_2130903972.
     */
    public static final int[] ATTRS_16843173_2130903626 = {
            16843173,
            16843551,
            16844359,
            2130903084,
            2130903626
    };
    /**
     * Four entries: 16843015, 2130903166, 2130903178 and 2130903179. Position 2 holds 2130903178,
     * which is position 5 of ATTRS_16843015_2130904238.
     */
    public static final int[] ATTRS_16843015_2130903179 = {
            16843015,
            2130903166,
            2130903178,
            2130903179
    };
    /**
     * A long ascending array ending with 2130904248. It shares most of its values with
     * ATTRS_16842948_2130904222, but lacks 16843189 and 16843190, which that array holds at
     * positions 13 and 14.
     */
    public static final int[] ATTRS_16842948_2130904248 = {
            16842948,
            16842960,
            16842972,
            16842996,
            16842997,
            16842999,
            16843000,
            16843001,
            16843002,
            16843039,
            16843040,
            16843071,
            16843072,
            16843551,
            16843552,
            16843553,
            16843554,
            16843555,
            16843556,
            16843557,
            16843558,
            16843559,
            16843560,
            16843701,
            16843702,
            16843770,
            16843840,
            2130903088,
            2130903089,
            2130903123,
            2130903124,
            2130903125,
            2130903211,
            2130903327,
            2130903328,
            2130903404,
            2130903496,
            2130903497,
            2130903498,
            2130903499,
            2130903500,
            2130903501,
            2130903502,
            2130903503,
            2130903504,
            2130903505,
            2130903506,
            2130903507,
            2130903508,
            2130903510,
            2130903511,
            2130903512,
            2130903513,
            2130903514,
            2130903533,
            2130903645,
            2130903646,
            2130903647,
            2130903648,
            2130903649,
            2130903650,
            2130903651,
            2130903652,
            2130903653,
            2130903654,
            2130903655,
            2130903656,
            2130903657,
            2130903658,
            2130903659,
            2130903660,
            2130903661,
            2130903662,
            2130903663,
            2130903664,
            2130903665,
            2130903666,
            2130903667,
            2130903668,
            2130903669,
            2130903670,
            2130903671,
            2130903672,
            2130903673,
            2130903674,
            2130903675,
            2130903676,
            2130903677,
            2130903678,
            2130903679,
            2130903680,
            2130903681,
            2130903682,
            2130903683,
            2130903684,
            2130903685,
            2130903686,
            2130903687,
            2130903688,
            2130903689,
            2130903690,
            2130903692,
            2130903693,
            2130903694,
            2130903695,
            2130903696,
            2130903697,
            2130903698,
            2130903699,
            2130903700,
            2130903703,
            2130903708,
            2130903856,
            2130903857,
            2130903899,
            2130903914,
            2130903919,
            2130903931,
            2130903932,
            2130903933,
            2130904218,
            2130904220,
            2130904222,
            2130904248
    };
    /**
     * A long ascending array. Unlike ATTRS_16842948_2130904248, it includes 16842965 to 16842969
     * directly after 16842948, so the values the two arrays share sit at different positions.
     */
    public static final int[] ATTRS_16842948_2130903708 = {
            16842948,
            16842965,
            16842966,
            16842967,
            16842968,
            16842969,
            16842972,
            16842996,
            16842997,
            16842998,
            16842999,
            16843000,
            16843001,
            16843002,
            16843039,
            16843040,
            16843071,
            16843072,
            16843699,
            16843700,
            16843701,
            16843702,
            16843840,
            16844091,
            16844092,
            2130903123,
            2130903124,
            2130903125,
            2130903211,
            2130903250,
            2130903251,
            2130903252,
            2130903253,
            2130903254,
            2130903324,
            2130903327,
            2130903328,
            2130903496,
            2130903497,
            2130903498,
            2130903499,
            2130903500,
            2130903501,
            2130903502,
            2130903503,
            2130903504,
            2130903505,
            2130903506,
            2130903507,
            2130903508,
            2130903510,
            2130903511,
            2130903512,
            2130903513,
            2130903514,
            2130903533,
            2130903637,
            2130903645,
            2130903646,
            2130903647,
            2130903648,
            2130903649,
            2130903650,
            2130903651,
            2130903652,
            2130903653,
            2130903654,
            2130903655,
            2130903656,
            2130903657,
            2130903658,
            2130903659,
            2130903660,
            2130903661,
            2130903662,
            2130903663,
            2130903664,
            2130903665,
            2130903666,
            2130903667,
            2130903668,
            2130903669,
            2130903670,
            2130903671,
            2130903672,
            2130903673,
            2130903674,
            2130903675,
            2130903676,
            2130903677,
            2130903678,
            2130903679,
            2130903680,
            2130903681,
            2130903682,
            2130903683,
            2130903684,
            2130903685,
            2130903686,
            2130903687,
            2130903688,
            2130903689,
            2130903690,
            2130903692,
            2130903693,
            2130903694,
            2130903695,
            2130903696,
            2130903697,
            2130903698,
            2130903699,
            2130903700,
            2130903703,
            2130903704,
            2130903708
    };
    /**
     * Two entries, 2130903330 and 2130903918.
     */
    public static final int[] ATTRS_2130903330_2130903918 = {
            2130903330,
            2130903918
    };
    /**
     * A long ascending array ending with 2130904222. It holds 16843189 and 16843190 after
     * 16843072, so from position 13 on its positions differ from those of
     * ATTRS_16842948_2130904248.
     */
    public static final int[] ATTRS_16842948_2130904222 = {
            16842948,
            16842960,
            16842972,
            16842996,
            16842997,
            16842999,
            16843000,
            16843001,
            16843002,
            16843039,
            16843040,
            16843071,
            16843072,
            16843189,
            16843190,
            16843551,
            16843552,
            16843553,
            16843554,
            16843555,
            16843556,
            16843557,
            16843558,
            16843559,
            16843560,
            16843701,
            16843702,
            16843770,
            16843840,
            2130903088,
            2130903089,
            2130903123,
            2130903124,
            2130903125,
            2130903211,
            2130903323,
            2130903327,
            2130903328,
            2130903388,
            2130903404,
            2130903496,
            2130903497,
            2130903498,
            2130903499,
            2130903500,
            2130903501,
            2130903502,
            2130903503,
            2130903504,
            2130903505,
            2130903506,
            2130903507,
            2130903508,
            2130903510,
            2130903511,
            2130903512,
            2130903513,
            2130903514,
            2130903533,
            2130903645,
            2130903646,
            2130903647,
            2130903648,
            2130903649,
            2130903650,
            2130903651,
            2130903652,
            2130903653,
            2130903654,
            2130903655,
            2130903656,
            2130903657,
            2130903658,
            2130903659,
            2130903660,
            2130903661,
            2130903662,
            2130903664,
            2130903665,
            2130903666,
            2130903667,
            2130903668,
            2130903669,
            2130903670,
            2130903671,
            2130903672,
            2130903673,
            2130903674,
            2130903675,
            2130903676,
            2130903677,
            2130903678,
            2130903679,
            2130903680,
            2130903681,
            2130903682,
            2130903683,
            2130903684,
            2130903685,
            2130903687,
            2130903688,
            2130903689,
            2130903690,
            2130903692,
            2130903693,
            2130903694,
            2130903695,
            2130903696,
            2130903697,
            2130903698,
            2130903699,
            2130903700,
            2130903703,
            2130903708,
            2130903856,
            2130903857,
            2130903899,
            2130903914,
            2130903919,
            2130903933,
            2130904220,
            2130904222
    };
    /**
     * Two entries, 2130903625 and 2130904032.
     */
    public static final int[] ATTRS_2130903625_2130904032 = {
            2130903625,
            2130904032
    };
    /**
     * Seven entries: 16842931, then 2130903640, 2130903641, 2130903642, 2130903691, 2130903701 and
     * 2130903702.
     */
    public static final int[] ATTRS_16842931_2130903702 = {
            16842931,
            2130903640,
            2130903641,
            2130903642,
            2130903691,
            2130903701,
            2130903702
    };
    /**
     * Eleven entries: 2130903096, the run 2130903369 to 2130903374, then 2130903376 to 2130903378
     * and 2130903804.
     */
    public static final int[] ATTRS_2130903096_2130903804 = {
            2130903096,
            2130903369,
            2130903370,
            2130903371,
            2130903372,
            2130903373,
            2130903374,
            2130903376,
            2130903377,
            2130903378,
            2130903804
    };
    /**
     * Eight entries in ascending order, from 2130903094 to 2130904155.
     */
    public static final int[] ATTRS_2130903094_2130904155 = {
            2130903094,
            2130903095,
            2130903122,
            2130903280,
            2130903409,
            2130903530,
            2130904006,
            2130904155
    };
    /**
     * A one-entry array holding 2130903424. The value appears in many other arrays at different
     * positions, for example position 1 of ATTRS_2130903114_2130903793, position 8 of
     * ATTRS_16842931_2130904202 and position 9 of ATTRS_16842964_2130904193.
     */
    public static final int[] ATTRS_2130903424 = {
            2130903424
    };
    /**
     * Six entries, read through the ATTRS_2130903271_2130903992_INDEX_ constants; position 5 holds
     * 2130903992.
     */
    public static final int[] ATTRS_2130903271_2130903992 = {
            2130903271,
            2130903424,
            2130903459,
            2130903543,
            2130903988,
            2130903992
    };
    /**
     * Two consecutive entries, 2130903126 and 2130903127.
     */
    public static final int[] ATTRS_2130903126_2130903127 = {
            2130903126,
            2130903127
    };
    /**
     * Seventeen entries, read through the ATTRS_16842766_2130904237_INDEX_ constants; position 4
     * holds 2130903424.
     */
    public static final int[] ATTRS_16842766_2130904237 = {
            16842766,
            2130903114,
            2130903115,
            2130903141,
            2130903424,
            2130903438,
            2130903473,
            2130903474,
            2130903543,
            2130903554,
            2130903788,
            2130903928,
            2130903953,
            2130903972,
            2130903980,
            2130903988,
            2130904237
    };
    /**
     * A one-entry array holding 2130903126, which is also position 0 of
     * ATTRS_2130903126_2130903127.
     */
    public static final int[] ATTRS_2130903126 = {
            2130903126
    };
    /**
     * Two entries, 2130903615 and 2130903713.
     */
    public static final int[] ATTRS_2130903615_2130903713 = {
            2130903615,
            2130903713
    };
    /**
     * Seven consecutive values, 2130903517 to 2130903523, so position n holds 2130903517 plus n.
     */
    public static final int[] ATTRS_2130903517_2130903523 = {
            2130903517,
            2130903518,
            2130903519,
            2130903520,
            2130903521,
            2130903522,
            2130903523
    };
    /**
     * Ten entries: five values from 16844082 to 16844144, then 2130903515, 2130903524, 2130903525,
     * 2130903526 and 2130904227.
     */
    public static final int[] ATTRS_16844082_2130904227 = {
            16844082,
            16844083,
            16844095,
            16844143,
            16844144,
            2130903515,
            2130903524,
            2130903525,
            2130903526,
            2130904227
    };
    /**
     * Three entries, read through ATTRS_16843017_2130903528_INDEX_0 to INDEX_2.
     */
    public static final int[] ATTRS_16843017_2130903528 = {
            16843017,
            16843264,
            2130903528
    };
    /**
     * Three entries; _OF_3 separates it from the two-entry ATTRS_16842755_16842961_OF_2 with the
     * same ends. Position 1 holds 16842960 here but 16842961 there, because this array inserts
     * 16842960 in the middle.
     */
    public static final int[] ATTRS_16842755_16842961_OF_3 = {
            16842755,
            16842960,
            16842961
    };
    /**
     * Two entries, 16842755 and 16842961; position 1 is its last slot.
     */
    public static final int[] ATTRS_16842755_16842961_OF_2 = {
            16842755,
            16842961
    };
    /**
     * Twelve ascending entries, from 16843165 to 16844051, with 16844048 to 16844051 as a
     * consecutive run at positions 8 to 11.
     */
    public static final int[] ATTRS_16843165_16844051 = {
            16843165,
            16843166,
            16843169,
            16843170,
            16843171,
            16843172,
            16843265,
            16843275,
            16844048,
            16844049,
            16844050,
            16844051
    };
    /**
     * Two entries, 16843173 and 16844052.
     */
    public static final int[] ATTRS_16843173_16844052 = {
            16843173,
            16844052
    };
    /**
     * Fourteen ascending entries, from 2130903086 to 2130904250; 2130903575 to 2130903577 sit at
     * positions 5 to 7.
     */
    public static final int[] ATTRS_2130903086_2130904250 = {
            2130903086,
            2130903137,
            2130903160,
            2130903346,
            2130903366,
            2130903575,
            2130903576,
            2130903577,
            2130903580,
            2130903882,
            2130903955,
            2130903956,
            2130903957,
            2130904250
    };
    /**
     * Seven entries that repeat positions 13 to 19 of the _OF_22 array in the same order;
     * ATTRS_2130903738_2130903890_INDEX_3 reads 2130903884 here.
     */
    public static final int[] ATTRS_2130903738_2130903890 = {
            2130903738,
            2130903739,
            2130903740,
            2130903884,
            2130903886,
            2130903887,
            2130903890
    };
    /**
     * Nineteen entries: the ten consecutive values 16843551 to 16843560, then 16843770, 16843840
     * and seven values from 2130903368 to 2130904222.
     */
    public static final int[] ATTRS_16843551_2130904222 = {
            16843551,
            16843552,
            16843553,
            16843554,
            16843555,
            16843556,
            16843557,
            16843558,
            16843559,
            16843560,
            16843770,
            16843840,
            2130903368,
            2130903529,
            2130903856,
            2130903858,
            2130904218,
            2130904220,
            2130904222
    };
    /**
     * Twenty-one entries. It matches ATTRS_16843551_2130904255 up to position 15 and then
     * diverges: position 16 holds 2130904252 here and 2130904251 there, and only this array holds
     * 2130904256.
     */
    public static final int[] ATTRS_16843551_2130904256 = {
            16843551,
            16843554,
            16843555,
            16843556,
            16843557,
            16843558,
            16843559,
            16843560,
            16843770,
            16843840,
            2130903368,
            2130903529,
            2130903856,
            2130903858,
            2130904220,
            2130904222,
            2130904252,
            2130904253,
            2130904254,
            2130904255,
            2130904256
    };
    /**
     * Twelve ascending entries, from 2130903368 to 2130904220; 2130903901 to 2130903904 sit at
     * positions 6 to 9.
     */
    public static final int[] ATTRS_2130903368_2130904220 = {
            2130903368,
            2130903404,
            2130903529,
            2130903623,
            2130903858,
            2130903899,
            2130903901,
            2130903902,
            2130903903,
            2130903904,
            2130904000,
            2130904220
    };
    /**
     * Twenty-one entries. Compared with ATTRS_16843551_2130904256, it holds 2130904251 in place of
     * 2130904256, so each of its last five positions holds a value one lower.
     */
    public static final int[] ATTRS_16843551_2130904255 = {
            16843551,
            16843554,
            16843555,
            16843556,
            16843557,
            16843558,
            16843559,
            16843560,
            16843770,
            16843840,
            2130903368,
            2130903529,
            2130903856,
            2130903858,
            2130904220,
            2130904222,
            2130904251,
            2130904252,
            2130904253,
            2130904254,
            2130904255
    };
    /**
     * Thirteen ascending entries, from 2130903529 to 2130904247.
     */
    public static final int[] ATTRS_2130903529_2130904247 = {
            2130903529,
            2130903858,
            2130903859,
            2130903860,
            2130903874,
            2130903876,
            2130903877,
            2130904224,
            2130904225,
            2130904226,
            2130904245,
            2130904246,
            2130904247
    };
    /**
     * A long ascending array that opens with 16842948 and ends with 2130903809; its tail after
     * 2130903708 holds 2130903787, 2130903791, 2130903805 and 2130903809.
     */
    public static final int[] ATTRS_16842948_2130903809 = {
            16842948,
            16842996,
            16842997,
            16842999,
            16843000,
            16843001,
            16843002,
            16843701,
            16843702,
            2130903123,
            2130903124,
            2130903125,
            2130903211,
            2130903327,
            2130903328,
            2130903533,
            2130903645,
            2130903646,
            2130903647,
            2130903648,
            2130903649,
            2130903650,
            2130903651,
            2130903652,
            2130903653,
            2130903654,
            2130903655,
            2130903656,
            2130903657,
            2130903658,
            2130903659,
            2130903660,
            2130903661,
            2130903662,
            2130903663,
            2130903664,
            2130903665,
            2130903666,
            2130903667,
            2130903668,
            2130903669,
            2130903670,
            2130903671,
            2130903672,
            2130903673,
            2130903674,
            2130903675,
            2130903676,
            2130903677,
            2130903678,
            2130903680,
            2130903681,
            2130903682,
            2130903683,
            2130903684,
            2130903685,
            2130903686,
            2130903687,
            2130903688,
            2130903689,
            2130903690,
            2130903692,
            2130903693,
            2130903694,
            2130903695,
            2130903696,
            2130903697,
            2130903698,
            2130903699,
            2130903700,
            2130903703,
            2130903708,
            2130903787,
            2130903791,
            2130903805,
            2130903809
    };
    /**
     * Nine entries: five values from 16842927 to 16843048, then 2130903393, 2130903398, 2130903792
     * and 2130903987.
     */
    public static final int[] ATTRS_16842927_2130903987 = {
            16842927,
            16842948,
            16843046,
            16843047,
            16843048,
            2130903393,
            2130903398,
            2130903792,
            2130903987
    };
    /**
     * Four entries: 16842931, 16842996, 16842997 and 16843137.
     */
    public static final int[] ATTRS_16842931_16843137 = {
            16842931,
            16842996,
            16842997,
            16843137
    };
    /**
     * Two entries, read through ATTRS_2130903581_2130903585_INDEX_0 and INDEX_1.
     */
    public static final int[] ATTRS_2130903581_2130903585 = {
            2130903581,
            2130903585
    };
    /**
     * Two consecutive entries, 16843436 and 16843437.
     */
    public static final int[] ATTRS_16843436_16843437 = {
            16843436,
            16843437
    };
    /**
     * Four consecutive values, 2130903107 to 2130903110.
     */
    public static final int[] ATTRS_2130903107_2130903110 = {
            2130903107,
            2130903108,
            2130903109,
            2130903110
    };
    /**
     * Six consecutive values, 2130903741 to 2130903746.
     */
    public static final int[] ATTRS_2130903741_2130903746 = {
            2130903741,
            2130903742,
            2130903743,
            2130903744,
            2130903745,
            2130903746
    };
    /**
     * Six entries, read through ATTRS_16843296_2130903996_INDEX_0 to INDEX_5.
     */
    public static final int[] ATTRS_16843296_2130903996 = {
            16843296,
            16843916,
            2130903993,
            2130903994,
            2130903995,
            2130903996
    };
    /**
     * Twenty-two entries, read through the ATTRS_16842964_2130904193_INDEX_ constants; positions 1
     * to 4 repeat the first four entries of ATTRS_16843191_2130903621.
     */
    public static final int[] ATTRS_16842964_2130904193 = {
            16842964,
            16843191,
            16843192,
            16843193,
            16843194,
            16843237,
            2130903114,
            2130903115,
            2130903354,
            2130903424,
            2130903555,
            2130903557,
            2130903558,
            2130903559,
            2130903561,
            2130903562,
            2130903953,
            2130903972,
            2130903980,
            2130904035,
            2130904036,
            2130904193
    };
    /**
     * Three entries: 2130903216, 2130903969 and 2130903999.
     */
    public static final int[] ATTRS_2130903216_2130903999 = {
            2130903216,
            2130903969,
            2130903999
    };
    /**
     * Ten entries; position 0 holds 16843277 and positions 1 to 4 the consecutive run 2130903379
     * to 2130903382.
     */
    public static final int[] ATTRS_16843277_2130904269 = {
            16843277,
            2130903379,
            2130903380,
            2130903381,
            2130903382,
            2130903871,
            2130903938,
            2130904267,
            2130904268,
            2130904269
    };
    /**
     * Ten entries, read through ATTRS_16843191_2130903621_INDEX_0 to INDEX_9.
     */
    public static final int[] ATTRS_16843191_2130903621 = {
            16843191,
            16843192,
            16843193,
            16843194,
            2130903596,
            2130903608,
            2130903609,
            2130903616,
            2130903617,
            2130903621
    };
    /**
     * Thirteen entries, read through the ATTRS_16843237_2130904036_INDEX_ constants; position 10
     * holds 2130904026.
     */
    public static final int[] ATTRS_16843237_2130904036 = {
            16843237,
            2130903193,
            2130903218,
            2130903220,
            2130903221,
            2130903222,
            2130903223,
            2130903953,
            2130903972,
            2130903980,
            2130904026,
            2130904035,
            2130904036
    };
    /**
     * Eleven entries, read through the ATTRS_16843015_2130904238_INDEX_ constants; position 10
     * holds 2130904238.
     */
    public static final int[] ATTRS_16843015_2130904238 = {
            16843015,
            2130903166,
            2130903168,
            2130903170,
            2130903171,
            2130903178,
            2130903210,
            2130903225,
            2130903439,
            2130903445,
            2130904238
    };
    /**
     * Two consecutive entries, 2130904027 and 2130904028.
     */
    public static final int[] ATTRS_2130904027_2130904028 = {
            2130904027,
            2130904028
    };
    /**
     * Five entries, with gaps at 2130903395 and 2130903398.
     */
    public static final int[] ATTRS_2130903394_2130903631 = {
            2130903394,
            2130903396,
            2130903397,
            2130903399,
            2130903631
    };
    /**
     * Two entries, 2130903178 and 2130904238.
     */
    public static final int[] ATTRS_2130903178_2130904238 = {
            2130903178,
            2130904238
    };
    /**
     * Two entries, 2130903972 and 2130903980, the same pair that closes the _OF_22 and _OF_10
     * arrays.
     */
    public static final int[] ATTRS_2130903972_2130903980 = {
            2130903972,
            2130903980
    };
    /**
     * Six entries, two runs of three: 2130904158 to 2130904160 and 2130904211 to 2130904213.
     */
    public static final int[] ATTRS_2130904158_2130904213 = {
            2130904158,
            2130904159,
            2130904160,
            2130904211,
            2130904212,
            2130904213
    };
    /**
     * Three entries; identical to ATTRS_16842804_2130903712 except at position 0.
     */
    public static final int[] ATTRS_16843958_2130903712 = {
            16843958,
            16844159,
            2130903712
    };
    /**
     * Three entries: 16842804, 16844159 and 2130903712.
     */
    public static final int[] ATTRS_16842804_2130903712 = {
            16842804,
            16844159,
            2130903712
    };
    /**
     * Two entries, 2130903259 and 2130903624.
     */
    public static final int[] ATTRS_2130903259_2130903624 = {
            2130903259,
            2130903624
    };
    /**
     * Five entries, read through ATTRS_2130903732_2130904177_INDEX_0 to INDEX_4.
     */
    public static final int[] ATTRS_2130903732_2130904177 = {
            2130903732,
            2130903734,
            2130903865,
            2130904044,
            2130904177
    };
    /**
     * Six entries: 16842766, 16842960, 16843156, 16843230, 16843231 and 16843232.
     */
    public static final int[] ATTRS_16842766_16843232 = {
            16842766,
            16842960,
            16843156,
            16843230,
            16843231,
            16843232
    };
    /**
     * Twenty-three entries. It holds 16843230 and 16843231 like ATTRS_16842766_16843232, but not
     * 16843232, and instead continues with 16843233 to 16843237.
     */
    public static final int[] ATTRS_16842754_2130904201 = {
            16842754,
            16842766,
            16842960,
            16843014,
            16843156,
            16843230,
            16843231,
            16843233,
            16843234,
            16843235,
            16843236,
            16843237,
            16843375,
            2130903055,
            2130903075,
            2130903077,
            2130903085,
            2130903331,
            2130903561,
            2130903562,
            2130903873,
            2130903985,
            2130904201
    };
    /**
     * Nine entries: 16842926, the run 16843052 to 16843057, then 2130903927 and 2130904037.
     */
    public static final int[] ATTRS_16842926_2130904037 = {
            16842926,
            16843052,
            16843053,
            16843054,
            16843055,
            16843056,
            16843057,
            2130903927,
            2130904037
    };
    /**
     * Six consecutive values, 2130903810 to 2130903815.
     */
    public static final int[] ATTRS_2130903810_2130903815 = {
            2130903810,
            2130903811,
            2130903812,
            2130903813,
            2130903814,
            2130903815
    };
    /**
     * Ten ascending entries, from 2130903088 to 2130904220.
     */
    public static final int[] ATTRS_2130903088_2130904220 = {
            2130903088,
            2130903089,
            2130903404,
            2130903855,
            2130903857,
            2130903899,
            2130903931,
            2130903932,
            2130903933,
            2130904220
    };
    /**
     * Two entries, 2130903875 and 2130903878.
     */
    public static final int[] ATTRS_2130903875_2130903878 = {
            2130903875,
            2130903878
    };
    /**
     * Six ascending entries, from 2130903092 to 2130903989.
     */
    public static final int[] ATTRS_2130903092_2130903989 = {
            2130903092,
            2130903367,
            2130903637,
            2130903816,
            2130903856,
            2130903989
    };
    /**
     * Two entries, 2130903383 and 2130903638.
     */
    public static final int[] ATTRS_2130903383_2130903638 = {
            2130903383,
            2130903638
    };
    /**
     * Three consecutive values, 2130904085 to 2130904087.
     */
    public static final int[] ATTRS_2130904085_2130904087 = {
            2130904085,
            2130904086,
            2130904087
    };
    /**
     * Five entries, read through ATTRS_16843093_2130903972_INDEX_0 to INDEX_4.
     */
    public static final int[] ATTRS_16843093_2130903972 = {
            16843093,
            16843097,
            16843173,
            2130903737,
            2130903972
    };
    /**
     * Fourteen entries, read through ATTRS_2130903114_2130903793_INDEX_0 to INDEX_13; position 13
     * holds 2130903793.
     */
    public static final int[] ATTRS_2130903114_2130903793 = {
            2130903114,
            2130903424,
            2130903594,
            2130903595,
            2130903600,
            2130903601,
            2130903605,
            2130903606,
            2130903607,
            2130903619,
            2130903620,
            2130903621,
            2130903629,
            2130903793
    };
    /**
     * Five entries, read through ATTRS_2130903536_2130903890_INDEX_0 to INDEX_4.
     */
    public static final int[] ATTRS_2130903536_2130903890 = {
            2130903536,
            2130903603,
            2130903795,
            2130903884,
            2130903890
    };
    /**
     * Thirty-five entries, read through the ATTRS_16842931_2130904202_INDEX_ constants; positions
     * 16 to 23 hold 2130903607 to 2130903614 without gaps.
     */
    public static final int[] ATTRS_16842931_2130904202 = {
            16842931,
            16842964,
            16842973,
            16843039,
            2130903144,
            2130903396,
            2130903397,
            2130903415,
            2130903424,
            2130903536,
            2130903595,
            2130903597,
            2130903599,
            2130903600,
            2130903601,
            2130903602,
            2130903607,
            2130903608,
            2130903609,
            2130903610,
            2130903611,
            2130903612,
            2130903613,
            2130903614,
            2130903618,
            2130903621,
            2130903622,
            2130903793,
            2130903972,
            2130903980,
            2130904038,
            2130904039,
            2130904040,
            2130904041,
            2130904202
    };
    /**
     * Two entries, 2130903256 and 2130904084.
     */
    public static final int[] ATTRS_2130903256_2130904084 = {
            2130903256,
            2130904084
    };
    /**
     * Nineteen ascending entries, from 2130903097 to 2130904205, including the run 2130904010 to
     * 2130904014 at positions 11 to 15.
     */
    public static final int[] ATTRS_2130903097_2130904205 = {
            2130903097,
            2130903401,
            2130903402,
            2130903403,
            2130903711,
            2130903783,
            2130903790,
            2130903861,
            2130903869,
            2130903880,
            2130903954,
            2130904010,
            2130904011,
            2130904012,
            2130904013,
            2130904014,
            2130904203,
            2130904204,
            2130904205
    };
    /**
     * Three entries: 16843126, 16843465 and 2130903881.
     */
    public static final int[] ATTRS_16843126_2130903881 = {
            16843126,
            16843465,
            2130903881
    };
    /**
     * A one-entry array holding 2130904023.
     */
    public static final int[] ATTRS_2130904023 = {
            2130904023
    };
    /**
     * Five entries: 16842972, 16843551, 2130903679, 2130903856 and 2130904248.
     */
    public static final int[] ATTRS_16842972_2130904248 = {
            16842972,
            16843551,
            2130903679,
            2130903856,
            2130904248
    };
    /**
     * A one-entry array holding 2130903769, read through ATTRS_2130903769_INDEX_0.
     */
    public static final int[] ATTRS_2130903769 = {
            2130903769
    };
    /**
     * Two entries, 2130903807 and 2130904240.
     */
    public static final int[] ATTRS_2130903807_2130904240 = {
            2130903807,
            2130904240
    };
    /**
     * Two entries, 2130903883 and 2130903889.
     */
    public static final int[] ATTRS_2130903883_2130903889 = {
            2130903883,
            2130903889
    };
    /**
     * Twelve entries: 16842948, 16842987, 16842993, the run 2130903475 to 2130903479, then four
     * values up to 2130904016.
     */
    public static final int[] ATTRS_16842948_2130904016 = {
            16842948,
            16842987,
            16842993,
            2130903475,
            2130903476,
            2130903477,
            2130903478,
            2130903479,
            2130903639,
            2130903952,
            2130904005,
            2130904016
    };
    /**
     * A one-entry array holding 2130903589.
     */
    public static final int[] ATTRS_2130903589 = {
            2130903589
    };
    /**
     * A one-entry array holding 2130903133.
     */
    public static final int[] ATTRS_2130903133 = {
            2130903133
    };
    /**
     * Seventeen ascending entries, from 16842970 to 2130904249.
     */
    public static final int[] ATTRS_16842970_2130904249 = {
            16842970,
            16843039,
            16843296,
            16843364,
            2130903261,
            2130903322,
            2130903384,
            2130903532,
            2130903563,
            2130903636,
            2130903934,
            2130903935,
            2130903963,
            2130903964,
            2130904042,
            2130904051,
            2130904249
    };
    /**
     * Ten entries, read through ATTRS_2130903349_2130903359_INDEX_0 to INDEX_9.
     */
    public static final int[] ATTRS_2130903349_2130903359 = {
            2130903349,
            2130903350,
            2130903351,
            2130903352,
            2130903353,
            2130903355,
            2130903356,
            2130903357,
            2130903358,
            2130903359
    };
    /**
     * Eleven entries, read through the ATTRS_2130903338_2130904036_INDEX_ constants.
     */
    public static final int[] ATTRS_2130903338_2130904036 = {
            2130903338,
            2130903339,
            2130903340,
            2130903341,
            2130903342,
            2130903343,
            2130903344,
            2130903972,
            2130903980,
            2130904035,
            2130904036
    };
    /**
     * Twenty-two entries, read through the ATTRS_16842766_2130904214_INDEX_ constants; position 21
     * holds 2130904214.
     */
    public static final int[] ATTRS_16842766_2130904214 = {
            16842766,
            16842788,
            16843078,
            16843486,
            16843487,
            2130903534,
            2130903535,
            2130903627,
            2130903628,
            2130904156,
            2130904157,
            2130904161,
            2130904162,
            2130904163,
            2130904167,
            2130904168,
            2130904169,
            2130904173,
            2130904207,
            2130904208,
            2130904209,
            2130904214
    };
    /**
     * Three consecutive values, 2130904002 to 2130904004.
     */
    public static final int[] ATTRS_2130904002_2130904004 = {
            2130904002,
            2130904003,
            2130904004
    };
    /**
     * Ten entries, the array behind every constant named with _OF_10_INDEX_; position 6 holds
     * 2130903424.
     */
    public static final int[] ATTRS_16843039_2130903980_OF_10 = {
            16843039,
            2130903076,
            2130903090,
            2130903111,
            2130903114,
            2130903115,
            2130903424,
            2130903784,
            2130903972,
            2130903980
    };
    /**
     * Five entries: four values from 16842930 to 16843362, then 2130903922.
     */
    public static final int[] ATTRS_16842930_2130903922 = {
            16842930,
            16843126,
            16843131,
            16843362,
            2130903922
    };
    /**
     * Two entries. 2130903329 at position 1 also opens ATTRS_2130903329_2130903950.
     */
    public static final int[] ATTRS_16842960_2130903329 = {
            16842960,
            2130903329
    };
    /**
     * Holds the same six values, in the same order, as ATTRS_16843036_16843533, but is a separate
     * array, so == between the two is false.
     */
    public static final int[] ATTRS_16843036_16843533_COPY = {
            16843036,
            16843156,
            16843157,
            16843158,
            16843532,
            16843533
    };
    /**
     * A one-entry array holding 16843161.
     */
    public static final int[] ATTRS_16843161 = {
            16843161
    };
    /**
     * A one-entry array holding 2130903385.
     */
    public static final int[] ATTRS_2130903385 = {
            2130903385
    };
    /**
     * Fourteen ascending entries, from 16843044 to 2130904217; 16843074 sits at position 2.
     */
    public static final int[] ATTRS_16843044_2130904217 = {
            16843044,
            16843045,
            16843074,
            2130903990,
            2130904009,
            2130904052,
            2130904053,
            2130904055,
            2130904164,
            2130904165,
            2130904166,
            2130904206,
            2130904216,
            2130904217
    };
    /**
     * A one-entry array holding 2130904238, read through ATTRS_2130904238_INDEX_0.
     */
    public static final int[] ATTRS_2130904238 = {
            2130904238
    };
    /**
     * Three entries, read through ATTRS_16842754_16843087_INDEX_0 to INDEX_2.
     */
    public static final int[] ATTRS_16842754_16843087 = {
            16842754,
            16842994,
            16843087
    };
    /**
     * Twenty-six entries. The run from 2130904056 to 2130904077 fills positions 0 to 21 without
     * gaps; after that 2130904078 and 2130904080 are absent.
     */
    public static final int[] ATTRS_2130904056_2130904083 = {
            2130904056,
            2130904057,
            2130904058,
            2130904059,
            2130904060,
            2130904061,
            2130904062,
            2130904063,
            2130904064,
            2130904065,
            2130904066,
            2130904067,
            2130904068,
            2130904069,
            2130904070,
            2130904071,
            2130904072,
            2130904073,
            2130904074,
            2130904075,
            2130904076,
            2130904077,
            2130904079,
            2130904081,
            2130904082,
            2130904083
    };
    /**
     * Sixteen entries: twelve values below 2130903000 at positions 0 to 11, then 2130903516,
     * 2130903525, 2130904089 and 2130904144.
     */
    public static final int[] ATTRS_16842901_2130904144 = {
            16842901,
            16842902,
            16842903,
            16842904,
            16842906,
            16842907,
            16843105,
            16843106,
            16843107,
            16843108,
            16843692,
            16844165,
            2130903516,
            2130903525,
            2130904089,
            2130904144
    };
    /**
     * A one-entry array holding 2130904139.
     */
    public static final int[] ATTRS_2130904139 = {
            2130904139
    };
    /**
     * Sixty-seven ascending entries, so positions run 0 to 66; ATTRS_16842766_2130904050_INDEX_66
     * reads the last one, 2130904050.
     */
    public static final int[] ATTRS_16842766_2130904050 = {
            16842766,
            16842906,
            16843039,
            16843071,
            16843088,
            16843095,
            16843098,
            2130903149,
            2130903150,
            2130903151,
            2130903152,
            2130903153,
            2130903154,
            2130903155,
            2130903156,
            2130903157,
            2130903158,
            2130903159,
            2130903360,
            2130903361,
            2130903362,
            2130903363,
            2130903364,
            2130903365,
            2130903430,
            2130903431,
            2130903432,
            2130903433,
            2130903434,
            2130903435,
            2130903440,
            2130903441,
            2130903442,
            2130903443,
            2130903444,
            2130903446,
            2130903447,
            2130903450,
            2130903538,
            2130903539,
            2130903540,
            2130903541,
            2130903546,
            2130903547,
            2130903548,
            2130903549,
            2130903894,
            2130903895,
            2130903896,
            2130903897,
            2130903898,
            2130903915,
            2130903916,
            2130903917,
            2130903924,
            2130903925,
            2130903926,
            2130903972,
            2130903980,
            2130904018,
            2130904019,
            2130904020,
            2130904021,
            2130904022,
            2130904048,
            2130904049,
            2130904050
    };
    /**
     * Three entries: 16842804, 2130903436 and 2130903437.
     */
    public static final int[] ATTRS_16842804_2130903437 = {
            16842804,
            2130903436,
            2130903437
    };
    /**
     * Thirty entries. The run 2130903332 to 2130903337 sits at positions 5 to 10 here but at
     * positions 3 to 8 of the _OF_29 array.
     */
    public static final int[] ATTRS_16842927_2130904189 = {
            16842927,
            16843072,
            2130903167,
            2130903269,
            2130903270,
            2130903332,
            2130903333,
            2130903334,
            2130903335,
            2130903336,
            2130903337,
            2130903731,
            2130903733,
            2130903785,
            2130903793,
            2130903863,
            2130903864,
            2130903922,
            2130904043,
            2130904045,
            2130904046,
            2130904176,
            2130904180,
            2130904181,
            2130904182,
            2130904183,
            2130904184,
            2130904185,
            2130904188,
            2130904189
    };
    /**
     * Eight entries, read through ATTRS_16842804_2130903114_INDEX_0 to INDEX_7.
     */
    public static final int[] ATTRS_16842804_2130903114 = {
            16842804,
            16842904,
            16842965,
            16842998,
            16843071,
            16843072,
            16843087,
            2130903114
    };
    /**
     * Twelve entries: the nine consecutive values 16843552 to 16843560, then 16843770, 16843840
     * and 2130904218.
     */
    public static final int[] ATTRS_16843552_2130904218 = {
            16843552,
            16843553,
            16843554,
            16843555,
            16843556,
            16843557,
            16843558,
            16843559,
            16843560,
            16843770,
            16843840,
            2130904218
    };
    /**
     * Eleven ascending entries, from 16842960 to 2130904221.
     */
    public static final int[] ATTRS_16842960_2130904221 = {
            16842960,
            2130903104,
            2130903325,
            2130903326,
            2130903419,
            2130903638,
            2130903853,
            2130903899,
            2130904017,
            2130904219,
            2130904221
    };
    /**
     * Five entries: 2130903329, then the run 2130903947 to 2130903950.
     */
    public static final int[] ATTRS_2130903329_2130903950 = {
            2130903329,
            2130903947,
            2130903948,
            2130903949,
            2130903950
    };
    /**
     * Five entries: 16842752, 16842970, 2130903885, 2130903888 and 2130904154.
     */
    public static final int[] ATTRS_16842752_2130904154 = {
            16842752,
            16842970,
            2130903885,
            2130903888,
            2130904154
    };
    /**
     * Three entries: 16842964, 2130903114 and 2130903115.
     */
    public static final int[] ATTRS_16842964_2130903115 = {
            16842964,
            2130903114,
            2130903115
    };
    /**
     * A one-entry array holding 16842948, the value that opens several of the long arrays above.
     */
    public static final int[] ATTRS_16842948 = {
            16842948
    };
    /**
     * Three entries: 16842960, 16842994 and 16842995.
     */
    public static final int[] ATTRS_16842960_16842995 = {
            16842960,
            16842994,
            16842995
    };

}
