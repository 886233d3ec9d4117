package insurance.quote;

import annotation.FieldKey;

/**
 * Holds one plan's details and flags. Most values, amounts included, are Strings; only
 * isIndividual, IsAirAmbulance and IsEverydayCare are Boolean, so they can be null.
 */
public class PlanDetails3 {

    private @FieldKey("ShowVoentryDedct") String showVoluntaryDeduct;
    /**
     * This has no FieldKey, so it is set only through setExtraInfo.
     */
    private String extraInfo;
    private @FieldKey("VoluntaryDeductID") String voluntaryDeductId;
    private @FieldKey("SelectedReligareAddon") String selectedReligareAddon;
    private @FieldKey("SelectedCignaAddon") String selectedCignaAddon;
    private @FieldKey("SelectedCignaRider") String selectedCignaRider;
    private @FieldKey("ShowCignaAddon") String showCignaAddon;
    private @FieldKey("isIndividual") Boolean individual;
    private @FieldKey("MemberRelationSI") String memberRelationSi;
    private @FieldKey("ShowroomTypeTata") String showroomTypeTata;
    private @FieldKey("ShowTataAddon") String showTataAddon;
    private @FieldKey("SelectedTataAddon") String selectedTataAddon;
    private @FieldKey("SelectedRoomType") String selectedRoomType;
    private @FieldKey("GoGreenText") String goGreenText;
    private @FieldKey("GoGreen") String goGreen;
    private @FieldKey("ISSmartSelect") String smartSelect;

    private @FieldKey("ISOpdCare") String opdCare;
    private @FieldKey("IsReductionPED") String reductionPed;
    /**
     * The key spellings here, such as "IsNCBApplayNoDisbled", "Tendure", "ShowroomTYpe",
     * "deductibleamt" and "Zonelimit", must match the data exactly and are kept as written.
     */
    private @FieldKey("IsNCBApplayNoDisbled") String ncbApplayNoDisabled;
    private @FieldKey("isDay") String day;

    private @FieldKey("isHealthCareWorker") String healthCareWorker;
    private @FieldKey("showHealthCareWorker") String showHealthCareWorker;
    private @FieldKey("showHospitalCash") String showHospitalCash;
    private @FieldKey("isHospitalCash") String hospitalCash;
    private @FieldKey("ShowCignaRider") String showCignaRider;
    private @FieldKey("IsAirAmbulance") Boolean airAmbulance;
    private @FieldKey("IsEverydayCare") Boolean everydayCare;

    private @FieldKey("COMPANYLOGO") String companyLogo;
    private @FieldKey("CBBDiscount") String cbbDiscount;
    private @FieldKey("CompId") String compId;
    private @FieldKey("PlanType") String planType;
    private @FieldKey("ISAnyRoomUP") String anyRoomUp;
    private @FieldKey("IsRecommendedPlanAttach") String recommendedPlanAttach;
    /**
     * The getter for this field is named getNcbApply, not getNcbApplay, so searching by the field
     * name will not find it.
     */
    private @FieldKey("IsNCBApplay") String ncbApplay;
    private @FieldKey("ShowReligareEverydayAddon") String showReligareEverydayAddon;
    private @FieldKey("IsReloadSI") String reloadSi;
    private @FieldKey("ShowReligareCareShieldAddon") String showReligareCareShieldAddon;
    private @FieldKey("PlanId") String planId;
    private @FieldKey("ShowReligareDailyAllowAddon") String showReligareDailyAllowAddon;
    private @FieldKey("PlanName") String planName;
    private @FieldKey("ShowReligareCoPaymentWaiverAddon") String showReligareCoPaymentWaiverAddon;
    private @FieldKey("RoomType") String roomType;
    private @FieldKey("ShowReligareSmartSelectAddon") String showReligareSmartSelectAddon;
    /**
     * The key is spelled "SUMINSSURED"; sumInsured can also be replaced through setSumInsured.
     */
    private @FieldKey("SUMINSSURED") String sumInsured;
    private @FieldKey("ShowReligareAirAmbulanceAddon") String showReligareAirAmbulanceAddon;
    private @FieldKey("ShowOptionalCover") String showOptionalCover;
    private @FieldKey("ShowReligareReductionPEDAddon") String showReligareReductionPedAddon;
    private @FieldKey("ShowroomTYpe") String showroomType;
    private @FieldKey("ShowReligareCareNCBAddon") String showReligareCareNcbAddon;
    /**
     * The key "Tendure" fills tenure, which can also be overwritten through setTenure.
     */
    private @FieldKey("Tendure") String tenure;
    private @FieldKey("ShowReligareOPDAddon") String showReligareOpdAddon;
    private @FieldKey("TermDiscount") String termDiscount;
    private @FieldKey("ShowReligareRoomRentAddon") String showReligareRoomRentAddon;
    private @FieldKey("TotPremium") String totalPremium;
    private @FieldKey("IsCareShield") String careShield;
    private @FieldKey("ZoneType") String zoneType;
    private @FieldKey("IsDailyAllow") String dailyAllow;
    private @FieldKey("SUMID") String sumId;
    private @FieldKey("IsCoPaymentWaiver") String coPaymentWaiver;
    private @FieldKey("deductibleamt") String deductibleAmount;
    private @FieldKey("ShowCareHeartHomeCare") String showCareHeartHomeCare;
    private @FieldKey("showlibertyoptionalcover") String showLibertyOptionalCover;
    private @FieldKey("coveredAllChild") String coveredAllChild;
    private @FieldKey("OldPremium") String oldPremium;
    private @FieldKey("ShowRoyalcoveredAllChild") String showRoyalCoveredAllChild;
    private @FieldKey("IsAyushTreatment") String ayushTreatment;
    private @FieldKey("ShowRoyalAddon") String showRoyalAddon;
    private @FieldKey("IsWorldwidecoverage") String worldwideCoverage;
    private @FieldKey("isSupremePlusCover") String supremePlusCover;
    private @FieldKey("IsWellnessAssistanceProgram") String wellnessAssistanceProgram;
    private @FieldKey("showSupremePlusCover") String showSupremePlusCover;
    private @FieldKey("Zonelimit") String zoneLimit;
    private @FieldKey("isElitePlusCover") String elitePlusCover;
    private @FieldKey("OpdCover") String opdCover;
    private @FieldKey("showElitePlusCover") String showElitePlusCover;
    private @FieldKey("ShowZoneType") String showZoneType;
    private @FieldKey("isWorldwideEmergency") String worldwideEmergency;

    private @FieldKey("ShowOpdCover") String showOpdCover;
    private @FieldKey("showWorldwideEmergency") String showWorldwideEmergency;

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
     * This is the only setter in the class that returns this, so calls to it can be chained; the
     * other setters return void.
     */
    public PlanDetails3 setMemberRelationSi(String s) {
        memberRelationSi = s;
        return this;
    }

    public String getPlanType() {
        return planType;
    }

    /**
     * The setters for old premium, total premium, term discount, tenure and sum insured let
     * computed values overwrite what was filled from the keyed data.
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

}
