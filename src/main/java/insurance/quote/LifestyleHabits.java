package insurance.quote;

import com.google.gson.annotations.SerializedName;

/**
 * Read-only holder for one person's lifestyle answers. Every field is a String bound by its
 * SerializedName, and no setter exists, so values arrive only through whatever populates fields by that
 * key. A key that does not match the incoming name leaves its field null.
 */
public class LifestyleHabits {
    @SerializedName("beer")
    private String beer;
    @SerializedName("DrinkingAns1")
    private String drinkingAns1;
    @SerializedName("DrinkingAns2")
    private String drinkingAns2;
    @SerializedName("DrinkingAns3")
    private String drinkingAns3;
    @SerializedName("Drinkinghabits")
    private String drinkingHabits;
    /**
     * The key is spelled "HardLiqur" while the field is hardLiquor. Renaming the field is
     * harmless, but the key must keep its exact spelling to stay bound.
     */
    @SerializedName("HardLiqur")
    private String hardLiquor;
    @SerializedName("Noneofthese")
    private String noneOfThese;
    @SerializedName("PanMasala")
    private String panMasala;
    @SerializedName("PanMasalaAns")
    private String panMasalaAns;
    /**
     * "Relation" and "RelationId" are also keys in PersonalDetails4, so the same incoming names
     * can fill both classes.
     */
    @SerializedName("Relation")
    private String relation;
    @SerializedName("RelationId")
    private String relationId;
    @SerializedName("Smoking")
    private String smoking;
    @SerializedName("SmokingAns")
    private String smokingAns;
    @SerializedName("Wine")
    private String wine;

    /**
     * The three Qty fields are plain Strings, so no numeric range or format is enforced here.
     */
    @SerializedName("SmokingQty")
    private String smokingQty;
    @SerializedName("PanMasalaQty")
    private String panMasalaQty;
    @SerializedName("DrinkingQty")
    private String drinkingQty;
    @SerializedName("DrinkinghabitsAns")
    private String drinkingHabitsAns;

    public String getBeer() {
        return beer;
    }

    public String getDrinkingAns1() {
        return drinkingAns1;
    }

    public String getDrinkingAns2() {
        return drinkingAns2;
    }

    public String getDrinkingAns3() {
        return drinkingAns3;
    }

    public String getDrinkingQty() {
        return drinkingQty;
    }

    public String getDrinkingHabits() {
        return drinkingHabits;
    }

    public String getDrinkingHabitsAns() {
        return drinkingHabitsAns;
    }

    public String getHardLiquor() {
        return hardLiquor;
    }

    public String getNoneOfThese() {
        return noneOfThese;
    }

    public String getPanMasala() {
        return panMasala;
    }

    public String getPanMasalaAns() {
        return panMasalaAns;
    }

    public String getPanMasalaQty() {
        return panMasalaQty;
    }

    public String getRelation() {
        return relation;
    }

    public String getRelationId() {
        return relationId;
    }

    public String getSmoking() {
        return smoking;
    }

    public String getSmokingAns() {
        return smokingAns;
    }

    public String getSmokingQty() {
        return smokingQty;
    }

    public String getWine() {
        return wine;
    }

    // Names the health nominee step uses: the three drinking quantities go out as
    // drinkinghebbit1 (hard liquor), 2 (beer) and 3 (wine).
    public String getMemberName() { return relation; }
    public String getDrinking() { return drinkingHabits; }
    public String getDrinkingAns() { return drinkingHabitsAns; }
    public String getLiquorQty() { return drinkingAns1; }
    public String getBeerQty() { return drinkingAns2; }
    public String getWineQty() { return drinkingAns3; }
}
