/*
 * Carries one health plan quote as Gson-named fields: premium, sum insured, tenure, zone, room
 * type, discounts, and many show and selected flags for optional covers and add-ons. Nearly every
 * value is text; only the individual, air ambulance and everyday care flags are Boolean, so
 * callers either compare strings or null-check Booleans. A second block of getters lets the health
 * steps read the same fields under their own names. Several of those names share one field, so a
 * setter such as setPremium or setTerm changes what all of its aliases return. extraInfo,
 * finalPremium and originalPremium have no SerializedName and are written through their setters.
 */
package insurance.quote;

import com.google.gson.annotations.SerializedName;

public class PlanDetails3 {

    /**
     * ShowVoentryDedct is the key exactly as spelled. Gson matches it case for case, so changing
     * the annotation value would stop this field being filled.
     */
    private @SerializedName("ShowVoentryDedct") String showVoluntaryDeduct;
    /**
     * This has no SerializedName, so it is set only through setExtraInfo.
     */
    private String extraInfo;
    /**
     * Read through both getVoluntaryDeductId and getVoluntaryDeductible, and it has no setter.
     */
    private @SerializedName("VoluntaryDeductID") String voluntaryDeductId;
    /**
     * This field and the next two selected fields each back one alias below:
     * getSelectedAddonOption, getSelectedAddons and getSelectedRiders. A rename here must be
     * carried into both getters.
     */
    private @SerializedName("SelectedReligareAddon") String selectedReligareAddon;
    private @SerializedName("SelectedCignaAddon") String selectedCignaAddon;
    private @SerializedName("SelectedCignaRider") String selectedCignaRider;
    /**
     * Also read through getShowAddons, just as the show-rider flag further down is read through
     * getShowRiders.
     */
    private @SerializedName("ShowCignaAddon") String showCignaAddon;
    /**
     * This is a Boolean object, so a missing isIndividual key leaves it null. The boolean helpers
     * near the end turn that null into false.
     */
    private @SerializedName("isIndividual") Boolean individual;
    /**
     * Read by getMemberRelationSi, getDetails, getPlanInfoKey, getDocumentUrl and getBrochureUrl,
     * and written by setMemberRelationSi and setMemberSumInsuredInfo. Any one of those writes
     * changes what all five getters return.
     */
    private @SerializedName("MemberRelationSI") String memberRelationSi;
    /**
     * This field and the next two back getShowRoomTypeOptions, getShowAddonCheckboxes and
     * getSelectedAddon, in that order.
     */
    private @SerializedName("ShowroomTypeTata") String showroomTypeTata;
    private @SerializedName("ShowTataAddon") String showTataAddon;
    private @SerializedName("SelectedTataAddon") String selectedTataAddon;
    /**
     * Separate from roomType, which comes from the RoomType key. setSelectedRoomType and
     * setRoomType each change only their own field.
     */
    private @SerializedName("SelectedRoomType") String selectedRoomType;
    private @SerializedName("GoGreenText") String goGreenText;
    /**
     * GoGreen and GoGreenText are stored independently, so setting or clearing one has no effect
     * on the other.
     */
    private @SerializedName("GoGreen") String goGreen;
    /**
     * The key starts with a capital IS. There is no setter, so only the keyed data fills this
     * field.
     */
    private @SerializedName("ISSmartSelect") String smartSelect;

    private @SerializedName("ISOpdCare") String opdCare;
    private @SerializedName("IsReductionPED") String reductionPed;
    /**
     * The key keeps its spelling, Applay and Disbled, and getSuperNcbMandatory also reads this
     * field.
     */
    private @SerializedName("IsNCBApplayNoDisbled") String ncbApplayNoDisabled;
    /**
     * isDay backs six getters: getDay, getTermUnit, getTenureInDays, getTermInDays, getIsDays and
     * getIsDayTerm. It has no setter, so all six always return the keyed value or null.
     */
    private @SerializedName("isDay") String day;

    /**
     * Written by setHealthCareWorker, and read both by getHealthCareWorker and by
     * getHealthcareRequired.
     */
    private @SerializedName("isHealthCareWorker") String healthCareWorker;
    private @SerializedName("showHealthCareWorker") String showHealthCareWorker;
    /**
     * The show flag has no setter, while the isHospitalCash value beside it can be overwritten
     * through setHospitalCash.
     */
    private @SerializedName("showHospitalCash") String showHospitalCash;
    private @SerializedName("isHospitalCash") String hospitalCash;
    private @SerializedName("ShowCignaRider") String showCignaRider;
    /**
     * Like the everyday care flag two lines down, this is a Boolean object, so a missing key gives
     * null rather than false.
     */
    private @SerializedName("IsAirAmbulance") Boolean airAmbulance;
    private @SerializedName("IsEverydayCare") Boolean everydayCare;

    /**
     * Returned by getCompanyLogo, getLogoUrl and getImageUrl alike.
     */
    private @SerializedName("COMPANYLOGO") String companyLogo;
    private @SerializedName("CBBDiscount") String cbbDiscount;
    /**
     * Also read as getCompanyId; the next field, the plan type, is also read as getProductType.
     */
    private @SerializedName("CompId") String compId;
    private @SerializedName("PlanType") String planType;
    /**
     * Also read through getAnyRoomUpgrade, while the room rent show flag further down is read
     * through getShowAnyRoomUpgrade.
     */
    private @SerializedName("ISAnyRoomUP") String anyRoomUp;
    /**
     * Returned by getRecommendedPlanAttach, getSummaryFlag and getRecommendedFlag. It has no
     * setter.
     */
    private @SerializedName("IsRecommendedPlanAttach") String recommendedPlanAttach;
    /**
     * The key spells it Applay, and the getters are named getNcbApply and getNcb, so search for
     * both spellings when changing it. It has no setter.
     */
    private @SerializedName("IsNCBApplay") String ncbApplay;
    /**
     * This flag and the show add-on flags on the alternating lines below each back one short
     * alias, for example getShowEverydayCare, getShowCareShield, getShowDailyAllowance and
     * getShowNcb.
     */
    private @SerializedName("ShowReligareEverydayAddon") String showReligareEverydayAddon;
    /**
     * Also read as getReloadSumInsured.
     */
    private @SerializedName("IsReloadSI") String reloadSi;
    private @SerializedName("ShowReligareCareShieldAddon") String showReligareCareShieldAddon;
    private @SerializedName("PlanId") String planId;
    private @SerializedName("ShowReligareDailyAllowAddon") String showReligareDailyAllowAddon;
    /**
     * Also read as getProductName.
     */
    private @SerializedName("PlanName") String planName;
    private @SerializedName("ShowReligareCoPaymentWaiverAddon") String showReligareCoPaymentWaiverAddon;
    private @SerializedName("RoomType") String roomType;
    private @SerializedName("ShowReligareSmartSelectAddon") String showReligareSmartSelectAddon;
    /**
     * The key is SUMINSSURED as spelled. setSumInsured writes the value that getSumInsured and
     * getBaseAmount both return.
     */
    private @SerializedName("SUMINSSURED") String sumInsured;
    private @SerializedName("ShowReligareAirAmbulanceAddon") String showReligareAirAmbulanceAddon;
    /**
     * Also read as getShowOptionalCovers; the optional cover flag three lines below is read as
     * getShowTopupCovers.
     */
    private @SerializedName("ShowOptionalCover") String showOptionalCover;
    private @SerializedName("ShowReligareReductionPEDAddon") String showReligareReductionPedAddon;
    private @SerializedName("ShowroomTYpe") String showroomType;
    private @SerializedName("ShowReligareCareNCBAddon") String showReligareCareNcbAddon;
    /**
     * The key is Tendure as spelled. setTenure and setTerm both write this field, and getTenure
     * and getTerm both read it, so the later write wins.
     */
    private @SerializedName("Tendure") String tenure;
    private @SerializedName("ShowReligareOPDAddon") String showReligareOpdAddon;
    /**
     * Stored as given by setTermDiscount, with no link to the discount-percent field near the end.
     */
    private @SerializedName("TermDiscount") String termDiscount;
    private @SerializedName("ShowReligareRoomRentAddon") String showReligareRoomRentAddon;
    /**
     * Written by setTotalPremium and setPremium, and read by getTotalPremium, getPremium and
     * getPremiumAmount. finalPremium and originalPremium are separate fields and stay unchanged
     * when this one is written.
     */
    private @SerializedName("TotPremium") String totalPremium;
    private @SerializedName("IsCareShield") String careShield;
    private @SerializedName("ZoneType") String zoneType;
    /**
     * Also read as getDailyAllowance.
     */
    private @SerializedName("IsDailyAllow") String dailyAllow;
    /**
     * Read only through getSumId; it has no setter, so it is not updated when setSumInsured
     * changes the sum insured.
     */
    private @SerializedName("SUMID") String sumId;
    private @SerializedName("IsCoPaymentWaiver") String coPaymentWaiver;
    /**
     * The key is all lowercase. getDeductibleAmount and getDeductible both return this field.
     */
    private @SerializedName("deductibleamt") String deductibleAmount;
    private @SerializedName("ShowCareHeartHomeCare") String showCareHeartHomeCare;
    private @SerializedName("showlibertyoptionalcover") String showLibertyOptionalCover;
    /**
     * Written by setCoveredAllChild, while its show flag two lines down has no setter and is read
     * through getShowCoverAllChild.
     */
    private @SerializedName("coveredAllChild") String coveredAllChild;
    private @SerializedName("OldPremium") String oldPremium;
    private @SerializedName("ShowRoyalcoveredAllChild") String showRoyalCoveredAllChild;
    private @SerializedName("IsAyushTreatment") String ayushTreatment;
    /**
     * Also read as getShowExtraCovers.
     */
    private @SerializedName("ShowRoyalAddon") String showRoyalAddon;
    private @SerializedName("IsWorldwidecoverage") String worldwideCoverage;
    /**
     * The supreme plus and elite plus cover values each have a setter, while their show flags are
     * read only, through getShowSupremePlus and getShowElitePlus.
     */
    private @SerializedName("isSupremePlusCover") String supremePlusCover;
    private @SerializedName("IsWellnessAssistanceProgram") String wellnessAssistanceProgram;
    private @SerializedName("showSupremePlusCover") String showSupremePlusCover;
    /**
     * Also read as getPincodeZone, as zoneType is read as getZone and showZoneType as getShowZone.
     */
    private @SerializedName("Zonelimit") String zoneLimit;
    private @SerializedName("isElitePlusCover") String elitePlusCover;
    private @SerializedName("OpdCover") String opdCover;
    private @SerializedName("showElitePlusCover") String showElitePlusCover;
    private @SerializedName("ShowZoneType") String showZoneType;
    /**
     * Written by setWorldwideEmergency; the matching show flag below has no setter.
     */
    private @SerializedName("isWorldwideEmergency") String worldwideEmergency;

    private @SerializedName("ShowOpdCover") String showOpdCover;
    private @SerializedName("showWorldwideEmergency") String showWorldwideEmergency;

    public String getWellnessAssistanceProgram() {
        return wellnessAssistanceProgram;
    }

    public String getReloadSi() {
        return reloadSi;
    }

    public String getWorldwideEmergency() {
        return worldwideEmergency;
    }

    public void setCoveredAllChild(String coveredAllChild) {
        this.coveredAllChild = coveredAllChild;
    }

    public String getWorldwideCoverage() {
        return worldwideCoverage;
    }

    public void setElitePlusCover(String elitePlusCover) {
        this.elitePlusCover = elitePlusCover;
    }

    public String getMemberRelationSi() {
        return memberRelationSi;
    }

    public void setHealthCareWorker(String s) {
        healthCareWorker = s;
    }

    public String getOldPremium() {
        return oldPremium;
    }

    public void setHospitalCash(String s) {
        hospitalCash = s;
    }

    public String getOpdCover() {
        return opdCover;
    }

    public void setSupremePlusCover(String supremePlusCover) {
        this.supremePlusCover = supremePlusCover;
    }

    public String getPlanId() {
        return planId;
    }

    public void setWorldwideEmergency(String worldwideEmergency) {
        this.worldwideEmergency = worldwideEmergency;
    }

    public String getPlanName() {
        return planName;
    }

    /**
     * Returns this so calls can be chained, unlike the other setters, which return void.
     * setMemberSumInsuredInfo writes the same field without returning anything.
     */
    public PlanDetails3 setMemberRelationSi(String s) {
        memberRelationSi = s;
        return this;
    }

    public String getPlanType() {
        return planType;
    }

    /**
     * Overwrites the old premium only; totalPremium and the other premium fields stay as they
     * were.
     */
    public void setOldPremium(String s) {
        this.oldPremium = s;
    }
    public String getRoomType() {
        return roomType;
    }

    public void setSumInsured(String sumInsured) {
        this.sumInsured = sumInsured;
    }

    public String getSumId() {
        return sumId;
    }

    public void setSelectedRoomType(String s) {
        selectedRoomType = s;
    }

    public String getSumInsured() {
        return sumInsured;
    }

    /**
     * extraInfo is stored only here and read back through getExtraInfo; no alias getter reads it.
     */
    public void setExtraInfo(String s) {
        extraInfo = s;
    }

    public String getSelectedCignaAddon() {
        return selectedCignaAddon;
    }

    public void setTenure(String tenure) {
        this.tenure = tenure;
    }

    public String getSelectedCignaRider() {
        return selectedCignaRider;
    }

    public void setTermDiscount(String termDiscount) {
        this.termDiscount = termDiscount;
    }

    public String getSelectedReligareAddon() {
        return selectedReligareAddon;
    }

    public void setTotalPremium(String totalPremium) {
        this.totalPremium = totalPremium;
    }

    public String getSelectedRoomType() {
        return selectedRoomType;
    }

    public String getSelectedTataAddon() {
        return selectedTataAddon;
    }

    public String getShowCareHeartHomeCare() {
        return showCareHeartHomeCare;
    }

    public String getShowCignaAddon() {
        return showCignaAddon;
    }

    public String getShowCignaRider() {
        return showCignaRider;
    }

    public String getShowElitePlusCover() {
        return showElitePlusCover;
    }

    public String getShowHealthCareWorker() {
        return showHealthCareWorker;
    }

    public String getShowHospitalCash() {
        return showHospitalCash;
    }

    public String getShowOpdCover() {
        return showOpdCover;
    }

    public String getShowOptionalCover() {
        return showOptionalCover;
    }

    public String getShowReligareAirAmbulanceAddon() {
        return showReligareAirAmbulanceAddon;
    }

    public String getCbbDiscount() {
        return cbbDiscount;
    }

    public String getShowReligareCareNcbAddon() {
        return showReligareCareNcbAddon;
    }

    public String getCompanyLogo() {
        return companyLogo;
    }

    public String getShowReligareCareShieldAddon() {
        return showReligareCareShieldAddon;
    }

    public String getCompId() {
        return compId;
    }

    public String getShowReligareCoPaymentWaiverAddon() {
        return showReligareCoPaymentWaiverAddon;
    }

    public String getCoveredAllChild() {
        return coveredAllChild;
    }

    public String getShowReligareDailyAllowAddon() {
        return showReligareDailyAllowAddon;
    }

    public String getDeductibleAmount() {
        return deductibleAmount;
    }

    public String getShowReligareEverydayAddon() {
        return showReligareEverydayAddon;
    }

    public String getGoGreen() {
        return goGreen;
    }

    public String getShowReligareOpdAddon() {
        return showReligareOpdAddon;
    }

    public String getGoGreenText() {
        return goGreenText;
    }

    public String getShowReligareReductionPedAddon() {
        return showReligareReductionPedAddon;
    }

    public String getAnyRoomUp() {
        return anyRoomUp;
    }

    public String getShowReligareRoomRentAddon() {
        return showReligareRoomRentAddon;
    }

    public String getOpdCare() {
        return opdCare;
    }

    public String getShowReligareSmartSelectAddon() {
        return showReligareSmartSelectAddon;
    }

    public String getSmartSelect() {
        return smartSelect;
    }

    public String getShowRoyalAddon() {
        return showRoyalAddon;
    }

    public Boolean getAirAmbulance() {
        return airAmbulance;
    }

    public String getShowRoyalCoveredAllChild() {
        return showRoyalCoveredAllChild;
    }

    public String getAyushTreatment() {
        return ayushTreatment;
    }

    public String getShowSupremePlusCover() {
        return showSupremePlusCover;
    }

    public String getCareShield() {
        return careShield;
    }

    public String getShowTataAddon() {
        return showTataAddon;
    }

    public String getCoPaymentWaiver() {
        return coPaymentWaiver;
    }

    public String getShowVoluntaryDeduct() {
        return showVoluntaryDeduct;
    }

    public String getDailyAllow() {
        return dailyAllow;
    }

    public String getShowWorldwideEmergency() {
        return showWorldwideEmergency;
    }

    public String getDay() {
        return day;
    }

    public String getShowZoneType() {
        return showZoneType;
    }

    public String getElitePlusCover() {
        return elitePlusCover;
    }

    public String getShowLibertyOptionalCover() {
        return showLibertyOptionalCover;
    }

    public Boolean getEverydayCare() {
        return everydayCare;
    }

    public String getShowroomType() {
        return showroomType;
    }

    public String getHealthCareWorker() {
        return healthCareWorker;
    }

    public String getShowroomTypeTata() {
        return showroomTypeTata;
    }

    public String getHospitalCash() {
        return hospitalCash;
    }

    public String getExtraInfo() {
        return extraInfo;
    }

    public Boolean getIndividual() {
        return individual;
    }

    public String getTenure() {
        return tenure;
    }

    /**
     * The getter name says Apply while the field and key say Applay.
     */
    public String getNcbApply() {
        return ncbApplay;
    }

    public String getTermDiscount() {
        return termDiscount;
    }

    public String getNcbApplayNoDisabled() {
        return ncbApplayNoDisabled;
    }

    public String getTotalPremium() {
        return totalPremium;
    }

    public String getRecommendedPlanAttach() {
        return recommendedPlanAttach;
    }

    public String getVoluntaryDeductId() {
        return voluntaryDeductId;
    }

    public String getReductionPed() {
        return reductionPed;
    }

    public String getZoneType() {
        return zoneType;
    }

    public String getSupremePlusCover() {
        return supremePlusCover;
    }

    public String getZoneLimit() {
        return zoneLimit;
    }

    // Names the health steps use for the fields above.
    public String getCompanyId() { return compId; }
    /**
     * Each alias reads its field directly, so it returns null in the same cases as the original
     * getter.
     */
    public String getProductType() { return planType; }
    public String getAnyRoomUpgrade() { return anyRoomUp; }
    public String getBaseAmount() { return sumInsured; }
    public String getDailyAllowance() { return dailyAllow; }
    public String getDeductible() { return deductibleAmount; }
    public String getDiscount() { return deductibleAmount; }
    public String getExtraAmount() { return deductibleAmount; }
    public String getHealthcareRequired() { return healthCareWorker; }
    public String getLogoUrl() { return companyLogo; }
    public String getImageUrl() { return companyLogo; }
    public String getProductName() { return planName; }
    public String getNcb() { return ncbApplay; }
    public String getSuperNcbMandatory() { return ncbApplayNoDisabled; }
    public String getReloadSumInsured() { return reloadSi; }
    public String getWellnessProgram() { return wellnessAssistanceProgram; }
    public String getPincodeZone() { return zoneLimit; }
    public String getZone() { return zoneType; }
    public String getShowZone() { return showZoneType; }
    public String getShowRoomType() { return showroomType; }
    public String getShowRoomTypeOptions() { return showroomTypeTata; }
    /**
     * These three read one insurer's show and selected add-on fields, and the three that follow
     * read another insurer's, so keep each group paired with the fields it mirrors.
     */
    public String getShowAddonCheckboxes() { return showTataAddon; }
    public String getSelectedAddon() { return selectedTataAddon; }
    public String getShowAddons() { return showCignaAddon; }
    public String getShowRiders() { return showCignaRider; }
    public String getSelectedAddons() { return selectedCignaAddon; }
    public String getSelectedRiders() { return selectedCignaRider; }
    public String getShowAddonOption() { return showCareHeartHomeCare; }
    public String getSelectedAddonOption() { return selectedReligareAddon; }
    /**
     * Each getShow alias from here to getShowNcb reads exactly one show add-on field, one alias
     * per field.
     */
    public String getShowEverydayCare() { return showReligareEverydayAddon; }
    public String getShowCareShield() { return showReligareCareShieldAddon; }
    public String getShowDailyAllowance() { return showReligareDailyAllowAddon; }
    public String getShowCoPaymentWaiver() { return showReligareCoPaymentWaiverAddon; }
    public String getShowSmartSelect() { return showReligareSmartSelectAddon; }
    public String getShowAirAmbulance() { return showReligareAirAmbulanceAddon; }
    public String getShowReductionPed() { return showReligareReductionPedAddon; }
    public String getShowOpdCare() { return showReligareOpdAddon; }
    public String getShowAnyRoomUpgrade() { return showReligareRoomRentAddon; }
    public String getShowNcb() { return showReligareCareNcbAddon; }
    public String getShowOptionalCovers() { return showOptionalCover; }
    public String getShowTopupCovers() { return showLibertyOptionalCover; }
    public String getShowExtraCovers() { return showRoyalAddon; }
    public String getShowSupremePlus() { return showSupremePlusCover; }
    public String getShowElitePlus() { return showElitePlusCover; }
    public String getShowCoverAllChild() { return showRoyalCoveredAllChild; }
    public String getShowVoluntaryDeductible() { return showVoluntaryDeduct; }
    public String getVoluntaryDeductible() { return voluntaryDeductId; }
    public String getTerm() { return tenure; }
    /**
     * Writes tenure, the same field as setTenure.
     */
    public void setTerm(String term) { this.tenure = term; }
    public String getTermUnit() { return day; }
    public String getTenureInDays() { return day; }
    public String getTermInDays() { return day; }
    public String getIsDays() { return day; }
    public String getIsDayTerm() { return day; }
    public String getPremium() { return totalPremium; }
    public String getPremiumAmount() { return totalPremium; }
    /**
     * Writes totalPremium, the same field as setTotalPremium.
     */
    public void setPremium(String premium) { this.totalPremium = premium; }
    public String getSummaryFlag() { return recommendedPlanAttach; }
    public String getRecommendedFlag() { return recommendedPlanAttach; }
    /**
     * Writes roomType only; selectedRoomType keeps its own value.
     */
    public void setRoomType(String roomType) { this.roomType = roomType; }
    /**
     * Writes the same field as setMemberRelationSi but returns nothing.
     */
    public void setMemberSumInsuredInfo(String s) { this.memberRelationSi = s; }
    // The member-wise sum insured text, shown behind the header's info icon.
    public String getDetails() { return memberRelationSi; }
    public String getPlanInfoKey() { return memberRelationSi; }
    public String getDocumentUrl() { return memberRelationSi; }
    public String getBrochureUrl() { return memberRelationSi; }
    /**
     * Returns true only when individual is Boolean.TRUE, so null and FALSE both give false. The
     * four helpers below apply the same test to the same field, so all five always agree.
     */
    public boolean isMultiMember() { return Boolean.TRUE.equals(individual); }
    public boolean hasDetails() { return Boolean.TRUE.equals(individual); }
    public boolean hasPlanInfo() { return Boolean.TRUE.equals(individual); }
    public boolean isDetailsVisible() { return Boolean.TRUE.equals(individual); }
    public boolean isShowDocument() { return Boolean.TRUE.equals(individual); }

    /**
     * This field is declared after the getters, but Gson fills it from DiscountPer just like the
     * fields above it; declaration order has no effect on key matching.
     */
    private @SerializedName("DiscountPer") String discountPer;
    public String getDiscountPercent() { return discountPer; }
    /**
     * setDiscountPercent and setDiscountPer write the same field and can be used interchangeably.
     */
    public void setDiscountPercent(String s) { this.discountPer = s; }
    public void setDiscountPer(String s) { this.discountPer = s; }

    /** The premium with an attached recommended plan added; set on the nominee step. */
    private String finalPremium;
    /**
     * Separate from totalPremium, so setting either premium leaves the other unchanged.
     */
    public String getFinalPremium() { return finalPremium; }
    public void setFinalPremium(String s) { this.finalPremium = s; }

    /** The premium as first filled, before optional covers change it. */
    private String originalPremium;
    /**
     * Stores the text as given and is independent of totalPremium, so later changes to the premium
     * don't touch it.
     */
    public void setOriginalPremium(String s) { this.originalPremium = s; }

}
