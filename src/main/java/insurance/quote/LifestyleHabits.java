package insurance.quote;

/**
 * Read-only holder for one person's lifestyle answers. Every field is a String bound by its
 * FieldKey, and no setter exists, so values arrive only through whatever populates fields by that
 * key. A key that does not match the incoming name leaves its field null.
 */
public class LifestyleHabits {
    @x4.FieldKey("beer")
    private String beer;
    @x4.FieldKey("DrinkingAns1")
    private String drinkingAns1;
    @x4.FieldKey("DrinkingAns2")
    private String drinkingAns2;
    @x4.FieldKey("DrinkingAns3")
    private String drinkingAns3;
    @x4.FieldKey("Drinkinghabits")
    private String drinkingHabits;
    /**
     * The key is spelled "HardLiqur" while the field is hardLiquor. Renaming the field is
     * harmless, but the key must keep its exact spelling to stay bound.
     */
    @x4.FieldKey("HardLiqur")
    private String hardLiquor;
    @x4.FieldKey("Noneofthese")
    private String noneOfThese;
    @x4.FieldKey("PanMasala")
    private String panMasala;
    @x4.FieldKey("PanMasalaAns")
    private String panMasalaAns;
    /**
     * "Relation" and "RelationId" are also keys in PersonalDetails4, so the same incoming names
     * can fill both classes.
     */
    @x4.FieldKey("Relation")
    private String relation;
    @x4.FieldKey("RelationId")
    private String relationId;
    @x4.FieldKey("Smoking")
    private String smoking;
    @x4.FieldKey("SmokingAns")
    private String smokingAns;
    @x4.FieldKey("Wine")
    private String wine;

    /**
     * The three Qty fields are plain Strings, so no numeric range or format is enforced here.
     */
    @x4.FieldKey("SmokingQty")
    private String smokingQty;
    @x4.FieldKey("PanMasalaQty")
    private String panMasalaQty;
    @x4.FieldKey("DrinkingQty")
    private String drinkingQty;
    @x4.FieldKey("DrinkinghabitsAns")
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
}
