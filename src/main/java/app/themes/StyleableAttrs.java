/*
 * Pairs thirty-five int arrays with named int positions into them, so code can read an entry by a
 * constant name instead of a bare number. A caller picks an array, styleableAttrsN, and reads
 * element styleableAttrsNIndexK of it. Nothing here performs that lookup; the class only supplies
 * both halves. The index fields are compile-time constants, so Java copies their values into each
 * class that uses them, while the arrays are fetched from this class at run time. Both halves
 * share one rule: every index must keep matching its element's place in its array.
 */
package app.themes;

/* Each styleableAttrsNIndexK is the position K of an attribute within the array styleableAttrsN. */
public final class StyleableAttrs {
	/**
	 * Fields for different arrays are interleaved, but each initializer is a plain literal that
	 * depends on no other field, so their order changes nothing. Searching for a prefix such as
	 * styleableAttrs4Index gathers every name for one array.
	 */
	public static final int styleableAttrs4Index5 = 5;
	public static final int styleableAttrs15Index6 = 6;
	/**
	 * styleableAttrs22 and styleableAttrs23 agree at positions 1 and 2, so this Index1 and
	 * styleableAttrs22Index1 both read 16844159, and both Index2 names read 2130903607.
	 */
	public static final int styleableAttrs23Index1 = 1;
	public static final int styleableAttrs34Index8 = 8;
	/**
	 * This is the largest index in the class: styleableAttrs34 has 63 entries, so 62 is its last
	 * slot and reads 2130903868. An index must stay below its array's length; a larger one makes
	 * the read throw ArrayIndexOutOfBoundsException.
	 */
	public static final int styleableAttrs34Index62 = 62;
	public static final int styleableAttrs4Index6 = 6;
	/**
	 * styleableAttrs6 has seven entries and names for every position 0 through 6, and Index6 reads
	 * its last value, 2130903830.
	 */
	public static final int styleableAttrs6Index0 = 0;
	public static final int styleableAttrs15Index7 = 7;
	public static final int styleableAttrs23Index2 = 2;
	/**
	 * styleableAttrs31 has 26 entries, all named 0 through 25. An index cannot be derived by
	 * subtracting 2130903874 from a value, because 2130903898 sits at position 23, not 24.
	 */
	public static final int styleableAttrs31Index0 = 0;
	public static final int styleableAttrs34Index9 = 9;
	public static final int styleableAttrs4Index7 = 7;
	public static final int styleableAttrs6Index1 = 1;
	public static final int styleableAttrs15Index8 = 8;
	public static final int styleableAttrs31Index1 = 1;
	public static final int styleableAttrs34Index10 = 10;
	/**
	 * Position 0 of styleableAttrs35 holds 16842804, the same value that opens styleableAttrs5 and
	 * styleableAttrs23. A shared value sits at its own position in each array, so every array
	 * carries its own index names.
	 */
	public static final int styleableAttrs35Index0 = 0;
	public static final int styleableAttrs4Index8 = 8;
	public static final int styleableAttrs6Index2 = 2;
	public static final int styleableAttrs15Index9 = 9;
	/**
	 * styleableAttrs11, 14, 24, 26, 27, 28 and 33 each hold a single entry, so 0 is the only index
	 * any of them accepts.
	 */
	public static final int styleableAttrs24Index0 = 0;
	public static final int styleableAttrs31Index2 = 2;
	public static final int styleableAttrs34Index11 = 11;
	public static final int styleableAttrs35Index1 = 1;
	public static final int styleableAttrs4Index9 = 9;
	public static final int styleableAttrs6Index3 = 3;
	public static final int styleableAttrs15Index10 = 10;
	public static final int styleableAttrs31Index3 = 3;
	public static final int styleableAttrs34Index12 = 12;
	public static final int styleableAttrs35Index2 = 2;
	public static final int styleableAttrs4Index10 = 10;
	public static final int styleableAttrs6Index4 = 4;
	public static final int styleableAttrs15Index11 = 11;
	/**
	 * styleableAttrs25 has 23 entries but names only positions 0 through 20; its last two slots,
	 * 2130903811 and 2130903814, have no name in this class.
	 */
	public static final int styleableAttrs25Index0 = 0;
	public static final int styleableAttrs31Index4 = 4;
	public static final int styleableAttrs34Index13 = 13;
	public static final int styleableAttrs4Index11 = 11;
	public static final int styleableAttrs6Index5 = 5;
	public static final int styleableAttrs15Index12 = 12;
	public static final int styleableAttrs25Index1 = 1;
	public static final int styleableAttrs31Index5 = 5;
	public static final int styleableAttrs34Index14 = 14;
	public static final int styleableAttrs4Index12 = 12;
	public static final int styleableAttrs6Index6 = 6;
	public static final int styleableAttrs15Index13 = 13;
	public static final int styleableAttrs25Index2 = 2;
	public static final int styleableAttrs31Index6 = 6;
	public static final int styleableAttrs34Index15 = 15;
	public static final int styleableAttrs4Index13 = 13;
	public static final int styleableAttrs15Index14 = 14;
	public static final int styleableAttrs25Index3 = 3;
	public static final int styleableAttrs31Index7 = 7;
	public static final int styleableAttrs34Index16 = 16;
	public static final int styleableAttrs4Index14 = 14;
	/**
	 * styleableAttrs7 holds two entries: Index0 reads 2130903209 and Index1 reads 2130903212.
	 */
	public static final int styleableAttrs7Index0 = 0;
	public static final int styleableAttrs15Index15 = 15;
	public static final int styleableAttrs25Index4 = 4;
	public static final int styleableAttrs31Index8 = 8;
	public static final int styleableAttrs34Index17 = 17;
	public static final int styleableAttrs7Index1 = 1;
	public static final int styleableAttrs15Index16 = 16;
	public static final int styleableAttrs25Index5 = 5;
	public static final int styleableAttrs31Index9 = 9;
	public static final int styleableAttrs34Index18 = 18;
	/**
	 * styleableAttrs5 is 42 entries long, with names covering 0 to 37 and 39 to 41. Position 38,
	 * which holds 2130903814, has none, and Index41 reads the final value, 2130903934.
	 */
	public static final int styleableAttrs5Index0 = 0;
	public static final int styleableAttrs15Index19 = 19;
	public static final int styleableAttrs25Index6 = 6;
	public static final int styleableAttrs31Index10 = 10;
	public static final int styleableAttrs34Index19 = 19;
	public static final int styleableAttrs5Index1 = 1;
	/**
	 * styleableAttrs8 has three entries, each named, and its Index1 reads 2130903650, which is
	 * also the sole value of styleableAttrs26.
	 */
	public static final int styleableAttrs8Index0 = 0;
	public static final int styleableAttrs15Index20 = 20;
	public static final int styleableAttrs25Index7 = 7;
	public static final int styleableAttrs31Index11 = 11;
	public static final int styleableAttrs34Index20 = 20;
	public static final int styleableAttrs5Index2 = 2;
	public static final int styleableAttrs8Index1 = 1;
	public static final int styleableAttrs25Index8 = 8;
	public static final int styleableAttrs31Index12 = 12;
	public static final int styleableAttrs34Index21 = 21;
	public static final int styleableAttrs5Index3 = 3;
	public static final int styleableAttrs8Index2 = 2;
	/**
	 * styleableAttrs16 and styleableAttrs6 both contain 2130903809 and 2130903830. They sit at
	 * positions 1 and 2 here but at 4 and 6 in styleableAttrs6, which is why a position name
	 * belongs to one array only.
	 */
	public static final int styleableAttrs16Index0 = 0;
	public static final int styleableAttrs25Index9 = 9;
	public static final int styleableAttrs31Index13 = 13;
	public static final int styleableAttrs34Index22 = 22;
	public static final int styleableAttrs5Index4 = 4;
	public static final int styleableAttrs16Index1 = 1;
	public static final int styleableAttrs25Index10 = 10;
	public static final int styleableAttrs31Index14 = 14;
	public static final int styleableAttrs34Index23 = 23;
	public static final int styleableAttrs5Index5 = 5;
	/**
	 * styleableAttrs9 holds two entries, and its first, 2130903123, is also the one entry of
	 * styleableAttrs11.
	 */
	public static final int styleableAttrs9Index0 = 0;
	public static final int styleableAttrs16Index2 = 2;
	public static final int styleableAttrs25Index11 = 11;
	public static final int styleableAttrs31Index15 = 15;
	public static final int styleableAttrs34Index24 = 24;
	public static final int styleableAttrs5Index6 = 6;
	public static final int styleableAttrs9Index1 = 1;
	public static final int styleableAttrs25Index12 = 12;
	public static final int styleableAttrs31Index16 = 16;
	public static final int styleableAttrs34Index25 = 25;
	public static final int styleableAttrs5Index7 = 7;
	/**
	 * styleableAttrs17 has ten entries, with names for 1 to 4 and 6 to 9. Slot 0 (16843277) and
	 * slot 5 (2130903710) are left unnamed, and Index6 reads 2130903762.
	 */
	public static final int styleableAttrs17Index1 = 1;
	public static final int styleableAttrs25Index13 = 13;
	public static final int styleableAttrs31Index17 = 17;
	public static final int styleableAttrs34Index26 = 26;
	public static final int styleableAttrs5Index8 = 8;
	/**
	 * styleableAttrs10 holds 17 entries, with names covering 0 to 12 and then 15 and 16. Index15
	 * reads 2130903823, Index16 reads the last value, 2130903995, and slots 13 and 14 stay
	 * unnamed.
	 */
	public static final int styleableAttrs10Index0 = 0;
	public static final int styleableAttrs17Index2 = 2;
	public static final int styleableAttrs25Index14 = 14;
	public static final int styleableAttrs31Index18 = 18;
	public static final int styleableAttrs34Index27 = 27;
	public static final int styleableAttrs5Index9 = 9;
	public static final int styleableAttrs10Index1 = 1;
	public static final int styleableAttrs17Index3 = 3;
	public static final int styleableAttrs25Index15 = 15;
	public static final int styleableAttrs31Index19 = 19;
	public static final int styleableAttrs34Index28 = 28;
	public static final int styleableAttrs5Index10 = 10;
	public static final int styleableAttrs10Index2 = 2;
	public static final int styleableAttrs17Index4 = 4;
	public static final int styleableAttrs25Index16 = 16;
	public static final int styleableAttrs31Index20 = 20;
	public static final int styleableAttrs34Index29 = 29;
	public static final int styleableAttrs5Index11 = 11;
	public static final int styleableAttrs10Index3 = 3;
	public static final int styleableAttrs17Index6 = 6;
	public static final int styleableAttrs25Index17 = 17;
	public static final int styleableAttrs31Index21 = 21;
	public static final int styleableAttrs34Index30 = 30;
	public static final int styleableAttrs5Index12 = 12;
	public static final int styleableAttrs10Index4 = 4;
	public static final int styleableAttrs17Index7 = 7;
	public static final int styleableAttrs25Index18 = 18;
	public static final int styleableAttrs31Index22 = 22;
	public static final int styleableAttrs34Index31 = 31;
	public static final int styleableAttrs5Index13 = 13;
	public static final int styleableAttrs10Index5 = 5;
	public static final int styleableAttrs17Index8 = 8;
	public static final int styleableAttrs25Index19 = 19;
	public static final int styleableAttrs31Index23 = 23;
	public static final int styleableAttrs34Index32 = 32;
	public static final int styleableAttrs5Index14 = 14;
	public static final int styleableAttrs10Index6 = 6;
	public static final int styleableAttrs17Index9 = 9;
	public static final int styleableAttrs25Index20 = 20;
	public static final int styleableAttrs31Index24 = 24;
	public static final int styleableAttrs34Index33 = 33;
	public static final int styleableAttrs5Index15 = 15;
	public static final int styleableAttrs10Index7 = 7;
	public static final int styleableAttrs31Index25 = 25;
	public static final int styleableAttrs34Index34 = 34;
	/**
	 * styleableAttrs1 has eight entries, all named 0 through 7. Its Index0, styleableAttrs15Index0
	 * and styleableAttrs25Index0 all read 16842964.
	 */
	public static final int styleableAttrs1Index0 = 0;
	public static final int styleableAttrs5Index16 = 16;
	public static final int styleableAttrs10Index8 = 8;
	/**
	 * styleableAttrs18 has ten entries, all named. Its Index0 to Index3 read 16843191 to 16843194,
	 * which styleableAttrs15 holds at positions 1 to 4 instead.
	 */
	public static final int styleableAttrs18Index0 = 0;
	public static final int styleableAttrs26Index0 = 0;
	public static final int styleableAttrs34Index35 = 35;
	public static final int styleableAttrs1Index1 = 1;
	public static final int styleableAttrs5Index17 = 17;
	public static final int styleableAttrs10Index9 = 9;
	public static final int styleableAttrs18Index1 = 1;
	public static final int styleableAttrs32Index0 = 0;
	public static final int styleableAttrs34Index36 = 36;
	public static final int styleableAttrs1Index2 = 2;
	public static final int styleableAttrs5Index18 = 18;
	public static final int styleableAttrs10Index10 = 10;
	public static final int styleableAttrs18Index2 = 2;
	/**
	 * The single entry of styleableAttrs27, 2130903473, is what its Index0 returns.
	 */
	public static final int styleableAttrs27Index0 = 0;
	public static final int styleableAttrs32Index1 = 1;
	public static final int styleableAttrs34Index37 = 37;
	public static final int styleableAttrs1Index3 = 3;
	public static final int styleableAttrs5Index19 = 19;
	public static final int styleableAttrs10Index11 = 11;
	public static final int styleableAttrs18Index3 = 3;
	public static final int styleableAttrs32Index2 = 2;
	public static final int styleableAttrs34Index38 = 38;
	public static final int styleableAttrs1Index4 = 4;
	public static final int styleableAttrs5Index20 = 20;
	public static final int styleableAttrs10Index12 = 12;
	public static final int styleableAttrs18Index4 = 4;
	/**
	 * styleableAttrs28 holds only 2130903130, so Index0 returns that value and there is nothing
	 * else to index.
	 */
	public static final int styleableAttrs28Index0 = 0;
	public static final int styleableAttrs32Index3 = 3;
	public static final int styleableAttrs34Index39 = 39;
	public static final int styleableAttrs1Index5 = 5;
	public static final int styleableAttrs5Index21 = 21;
	public static final int styleableAttrs10Index15 = 15;
	public static final int styleableAttrs18Index5 = 5;
	public static final int styleableAttrs32Index4 = 4;
	public static final int styleableAttrs34Index40 = 40;
	public static final int styleableAttrs1Index6 = 6;
	public static final int styleableAttrs5Index22 = 22;
	public static final int styleableAttrs10Index16 = 16;
	public static final int styleableAttrs18Index6 = 6;
	/**
	 * styleableAttrs29 has ten entries, all named 0 to 9. Its values skip 2130903281, so Index5
	 * reads 2130903282.
	 */
	public static final int styleableAttrs29Index0 = 0;
	public static final int styleableAttrs32Index5 = 5;
	public static final int styleableAttrs34Index41 = 41;
	public static final int styleableAttrs1Index7 = 7;
	public static final int styleableAttrs5Index23 = 23;
	public static final int styleableAttrs18Index7 = 7;
	public static final int styleableAttrs29Index1 = 1;
	public static final int styleableAttrs32Index6 = 6;
	public static final int styleableAttrs34Index42 = 42;
	public static final int styleableAttrs5Index24 = 24;
	public static final int styleableAttrs11Index0 = 0;
	public static final int styleableAttrs18Index8 = 8;
	public static final int styleableAttrs29Index2 = 2;
	public static final int styleableAttrs32Index7 = 7;
	public static final int styleableAttrs34Index43 = 43;
	/**
	 * styleableAttrs2 holds two entries, named 0 and 1, which read 2130903601 and 2130903602.
	 */
	public static final int styleableAttrs2Index0 = 0;
	public static final int styleableAttrs5Index25 = 25;
	public static final int styleableAttrs18Index9 = 9;
	public static final int styleableAttrs29Index3 = 3;
	public static final int styleableAttrs32Index8 = 8;
	public static final int styleableAttrs34Index44 = 44;
	public static final int styleableAttrs2Index1 = 1;
	public static final int styleableAttrs5Index26 = 26;
	/**
	 * styleableAttrs12 has three entries, yet only positions 1 and 2 are named. Index1 reads
	 * 2130903493, and slot 0, holding 16842927, has no name.
	 */
	public static final int styleableAttrs12Index1 = 1;
	public static final int styleableAttrs29Index4 = 4;
	public static final int styleableAttrs32Index9 = 9;
	public static final int styleableAttrs34Index45 = 45;
	public static final int styleableAttrs5Index27 = 27;
	public static final int styleableAttrs12Index2 = 2;
	public static final int styleableAttrs19Index0 = 0;
	public static final int styleableAttrs29Index5 = 5;
	public static final int styleableAttrs32Index10 = 10;
	public static final int styleableAttrs34Index46 = 46;
	/**
	 * styleableAttrs3 has seven entries, all named 0 to 6, and Index6 reads its last value,
	 * 2130903998.
	 */
	public static final int styleableAttrs3Index0 = 0;
	public static final int styleableAttrs5Index28 = 28;
	public static final int styleableAttrs19Index1 = 1;
	public static final int styleableAttrs29Index6 = 6;
	public static final int styleableAttrs32Index12 = 12;
	public static final int styleableAttrs34Index47 = 47;
	public static final int styleableAttrs3Index1 = 1;
	public static final int styleableAttrs5Index29 = 29;
	/**
	 * styleableAttrs13 has three entries, all named, and Index2 reads 2130903428.
	 */
	public static final int styleableAttrs13Index0 = 0;
	public static final int styleableAttrs29Index7 = 7;
	public static final int styleableAttrs32Index14 = 14;
	public static final int styleableAttrs34Index48 = 48;
	public static final int styleableAttrs3Index2 = 2;
	public static final int styleableAttrs5Index30 = 30;
	public static final int styleableAttrs13Index1 = 1;
	public static final int styleableAttrs20Index0 = 0;
	public static final int styleableAttrs29Index8 = 8;
	public static final int styleableAttrs34Index49 = 49;
	public static final int styleableAttrs3Index3 = 3;
	public static final int styleableAttrs5Index31 = 31;
	public static final int styleableAttrs13Index2 = 2;
	public static final int styleableAttrs20Index1 = 1;
	public static final int styleableAttrs29Index9 = 9;
	public static final int styleableAttrs33Index0 = 0;
	public static final int styleableAttrs34Index50 = 50;
	public static final int styleableAttrs3Index4 = 4;
	public static final int styleableAttrs5Index32 = 32;
	public static final int styleableAttrs34Index51 = 51;
	public static final int styleableAttrs3Index5 = 5;
	public static final int styleableAttrs5Index33 = 33;
	public static final int styleableAttrs14Index0 = 0;
	/**
	 * styleableAttrs21 consists of just 2130903811 and 2130903814, so its Index0 and Index1 read
	 * those two values in that order.
	 */
	public static final int styleableAttrs21Index0 = 0;
	/**
	 * styleableAttrs30 has eight entries, all named 0 to 7, and Index7 reads 2130903659.
	 */
	public static final int styleableAttrs30Index0 = 0;
	/**
	 * styleableAttrs34 has 63 entries, with names running 0 to 52 and 55 to 62. Positions 53 and
	 * 54, which hold 2130903811 and 2130903814, are skipped, so Index55 reads 2130903844.
	 */
	public static final int styleableAttrs34Index0 = 0;
	public static final int styleableAttrs34Index52 = 52;
	public static final int styleableAttrs3Index6 = 6;
	public static final int styleableAttrs5Index34 = 34;
	public static final int styleableAttrs21Index1 = 1;
	public static final int styleableAttrs30Index1 = 1;
	public static final int styleableAttrs34Index1 = 1;
	public static final int styleableAttrs34Index55 = 55;
	public static final int styleableAttrs5Index35 = 35;
	/**
	 * styleableAttrs15 is 21 entries long, with names covering 0 to 16 plus 19 and 20. Index19
	 * reads 2130903858, Index20 reads the last value, 2130903859, and positions 17 and 18 have no
	 * name.
	 */
	public static final int styleableAttrs15Index0 = 0;
	public static final int styleableAttrs30Index2 = 2;
	public static final int styleableAttrs34Index2 = 2;
	public static final int styleableAttrs34Index56 = 56;
	/**
	 * styleableAttrs4 has 16 entries, named 0 through 14. Index14 reads 2130903811, and the final
	 * slot 15, holding 2130903814, has no name.
	 */
	public static final int styleableAttrs4Index0 = 0;
	public static final int styleableAttrs5Index36 = 36;
	public static final int styleableAttrs15Index1 = 1;
	/**
	 * Index0 is the one position where styleableAttrs22 and styleableAttrs23 differ: it reads
	 * 16843958 here and 16842804 through styleableAttrs23Index0.
	 */
	public static final int styleableAttrs22Index0 = 0;
	public static final int styleableAttrs30Index3 = 3;
	public static final int styleableAttrs34Index3 = 3;
	public static final int styleableAttrs34Index57 = 57;
	public static final int styleableAttrs4Index1 = 1;
	public static final int styleableAttrs5Index37 = 37;
	public static final int styleableAttrs15Index2 = 2;
	public static final int styleableAttrs22Index1 = 1;
	public static final int styleableAttrs30Index4 = 4;
	public static final int styleableAttrs34Index4 = 4;
	public static final int styleableAttrs34Index58 = 58;
	public static final int styleableAttrs4Index2 = 2;
	public static final int styleableAttrs5Index39 = 39;
	public static final int styleableAttrs15Index3 = 3;
	public static final int styleableAttrs22Index2 = 2;
	public static final int styleableAttrs30Index5 = 5;
	public static final int styleableAttrs34Index5 = 5;
	public static final int styleableAttrs34Index59 = 59;
	public static final int styleableAttrs4Index3 = 3;
	public static final int styleableAttrs5Index40 = 40;
	public static final int styleableAttrs15Index4 = 4;
	public static final int styleableAttrs30Index6 = 6;
	public static final int styleableAttrs34Index6 = 6;
	public static final int styleableAttrs34Index60 = 60;
	public static final int styleableAttrs4Index4 = 4;
	public static final int styleableAttrs5Index41 = 41;
	public static final int styleableAttrs15Index5 = 5;
	public static final int styleableAttrs23Index0 = 0;
	public static final int styleableAttrs30Index7 = 7;
	public static final int styleableAttrs34Index7 = 7;
	public static final int styleableAttrs34Index61 = 61;
	/**
	 * Every array lists its values in ascending numeric order, and each index name is tied to a
	 * position, not a value. Inserting or removing an element shifts all later slots, so every
	 * index constant past that point must change with it, or it will read a neighbouring value.
	 * Because those constants are inlined, the classes that use them must then be recompiled as
	 * well.
	 */
	public static final int[] styleableAttrs1 = {16842964, 16843919, 16844096, 2130903346, 2130903369, 2130903604, 2130903605, 2130903856};
	public static final int[] styleableAttrs2 = {2130903601, 2130903602};
	public static final int[] styleableAttrs3 = {2130903106, 2130903116, 2130903118, 2130903451, 2130903661, 2130903711, 2130903998};
	public static final int[] styleableAttrs4 = {16843840, 2130903114, 2130903125, 2130903126, 2130903127, 2130903128, 2130903129, 2130903131, 2130903132, 2130903133, 2130903431, 2130903722, 2130903724, 2130903725, 2130903811, 2130903814};
	public static final int[] styleableAttrs5 = {16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, 2130903178, 2130903179, 2130903182, 2130903183, 2130903185, 2130903186, 2130903187, 2130903189, 2130903190, 2130903191, 2130903192, 2130903193, 2130903194, 2130903195, 2130903200, 2130903201, 2130903202, 2130903204, 2130903213, 2130903214, 2130903215, 2130903216, 2130903217, 2130903218, 2130903219, 2130903358, 2130903442, 2130903454, 2130903458, 2130903772, 2130903811, 2130903814, 2130903823, 2130903930, 2130903934};
	public static final int[] styleableAttrs6 = {2130903177, 2130903196, 2130903197, 2130903198, 2130903809, 2130903829, 2130903830};
	public static final int[] styleableAttrs7 = {2130903209, 2130903212};
	public static final int[] styleableAttrs8 = {2130903210, 2130903650, 2130903810};
	public static final int[] styleableAttrs9 = {2130903123, 2130903124};
	public static final int[] styleableAttrs10 = {16842766, 2130903114, 2130903115, 2130903134, 2130903346, 2130903358, 2130903385, 2130903386, 2130903442, 2130903452, 2130903663, 2130903756, 2130903772, 2130903811, 2130903814, 2130903823, 2130903995};
	public static final int[] styleableAttrs11 = {2130903123};
	public static final int[] styleableAttrs12 = {16842927, 2130903493, 2130903608};
	public static final int[] styleableAttrs13 = {16843017, 16843264, 2130903428};
	public static final int[] styleableAttrs14 = {16843296};
	/**
	 * The adjacent values 2130903811 and 2130903814 recur in styleableAttrs4, 5, 10, 15, 21, 25
	 * and 34. Only styleableAttrs21 names both slots, and in 10, 15, 25 and 34 neither slot has a
	 * name.
	 */
	public static final int[] styleableAttrs15 = {16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130903114, 2130903115, 2130903281, 2130903346, 2130903453, 2130903455, 2130903456, 2130903457, 2130903459, 2130903460, 2130903772, 2130903811, 2130903814, 2130903858, 2130903859};
	public static final int[] styleableAttrs16 = {2130903176, 2130903809, 2130903830};
	public static final int[] styleableAttrs17 = {16843277, 2130903305, 2130903306, 2130903307, 2130903308, 2130903710, 2130903762, 2130904018, 2130904019, 2130904020};
	public static final int[] styleableAttrs18 = {16843191, 16843192, 16843193, 16843194, 2130903477, 2130903486, 2130903487, 2130903494, 2130903495, 2130903499};
	public static final int[] styleableAttrs19 = {2130903164, 2130903996};
	/**
	 * styleableAttrs19 and styleableAttrs20 are separate arrays with identical contents: both
	 * Index0 names read 2130903164 and both Index1 names read 2130903996. Because they are
	 * distinct objects, the two arrays compare unequal with ==.
	 */
	public static final int[] styleableAttrs20 = {2130903164, 2130903996};
	public static final int[] styleableAttrs21 = {2130903811, 2130903814};
	public static final int[] styleableAttrs22 = {16843958, 16844159, 2130903607};
	public static final int[] styleableAttrs23 = {16842804, 16844159, 2130903607};
	public static final int[] styleableAttrs24 = {2130903705};
	public static final int[] styleableAttrs25 = {16842964, 16842973, 16843039, 2130903346, 2130903435, 2130903476, 2130903478, 2130903480, 2130903481, 2130903482, 2130903483, 2130903486, 2130903487, 2130903488, 2130903489, 2130903490, 2130903491, 2130903492, 2130903496, 2130903499, 2130903668, 2130903811, 2130903814};
	public static final int[] styleableAttrs26 = {2130903650};
	public static final int[] styleableAttrs27 = {2130903473};
	public static final int[] styleableAttrs28 = {2130903130};
	public static final int[] styleableAttrs29 = {2130903276, 2130903277, 2130903278, 2130903279, 2130903280, 2130903282, 2130903283, 2130903284, 2130903285, 2130903286};
	public static final int[] styleableAttrs30 = {16843039, 2130903077, 2130903091, 2130903111, 2130903114, 2130903115, 2130903346, 2130903659};
	public static final int[] styleableAttrs31 = {2130903874, 2130903875, 2130903876, 2130903877, 2130903878, 2130903879, 2130903880, 2130903881, 2130903882, 2130903883, 2130903884, 2130903885, 2130903886, 2130903887, 2130903888, 2130903889, 2130903890, 2130903891, 2130903892, 2130903893, 2130903894, 2130903895, 2130903896, 2130903898, 2130903899, 2130903900};
	public static final int[] styleableAttrs32 = {16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107, 16843108, 16843692, 16844165, 2130903416, 2130903426, 2130903905, 2130903933};
	public static final int[] styleableAttrs33 = {2130903931};
	/**
	 * Unlike the index fields, the arrays are not constant variables, so callers fetch them from
	 * this class at run time. Each static final reference always yields the same array object.
	 */
	public static final int[] styleableAttrs34 = {16842766, 16842906, 16843088, 2130903140, 2130903141, 2130903142, 2130903143, 2130903144, 2130903145, 2130903146, 2130903147, 2130903148, 2130903149, 2130903150, 2130903287, 2130903288, 2130903289, 2130903290, 2130903291, 2130903292, 2130903350, 2130903351, 2130903352, 2130903353, 2130903354, 2130903355, 2130903359, 2130903360, 2130903361, 2130903362, 2130903363, 2130903364, 2130903365, 2130903370, 2130903437, 2130903438, 2130903439, 2130903440, 2130903445, 2130903446, 2130903447, 2130903448, 2130903731, 2130903732, 2130903733, 2130903734, 2130903735, 2130903744, 2130903745, 2130903746, 2130903752, 2130903753, 2130903754, 2130903811, 2130903814, 2130903844, 2130903845, 2130903846, 2130903847, 2130903848, 2130903866, 2130903867, 2130903868};
	/**
	 * styleableAttrs35 ends the list; its three entries are named 0 to 2, and Index1 and Index2
	 * read 2130903356 and 2130903357.
	 */
	public static final int[] styleableAttrs35 = {16842804, 2130903356, 2130903357};
}
