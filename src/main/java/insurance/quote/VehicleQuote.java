/*
 * Holds one insurer's quote as read from keyed data, together with its add-on list and the figures
 * the app computes for it afterwards. allItems is the full add-on list. selectItems checks entries
 * by id and sets premiumCalculated. filterItems builds sortedItems from the compulsory, checked
 * and bundle entries plus the hidden add-ons passed in. getIncludedItems rebuilds includedItems
 * from the compulsory entries. Because filterItems reads premiumCalculated and the checked flags,
 * calling selectItems first changes which add-ons it keeps.
 */
package insurance.quote;

import com.google.gson.annotations.SerializedName;
import base.AppConstants;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class VehicleQuote {

    @SerializedName("WordingDoc")
    private String wordingDoc;

    @SerializedName("PAODText")
    private String paodText;

    @SerializedName("PAPassText")
    private String paPassText;

    @SerializedName("LLDEText")
    private String lldeText;

    @SerializedName("BasicOD")
    private String basicOd;

    @SerializedName("ProductCode")
    private String productCode;

    @SerializedName("TPDamage")
    private String tpDamage;

    @SerializedName("QuoteNumber")
    private String quoteNumber;

    /**
     * Returned by getPolicyWordingUrl as well as by getCashlessGarageList.
     */
    @SerializedName("CashlessGarageList")
    private String cashlessGarageList;

    @SerializedName("ChangeIDV")
    private String changeIdv;

    /**
     * Returned by getLogoUrl as well as by getClassName.
     */
    @SerializedName("ClassName")
    private String className;

    @SerializedName("CngKitOD")
    private String cngKitOd;

    @SerializedName("CngKitTP")
    private String cngKitTp;

    @SerializedName("NetPremium")
    private String netPremium;

    @SerializedName("ExShowroomPrice")
    private String exShowroomPrice;

    @SerializedName("IDV")
    private String idv;

    /**
     * filterItems calls equalsIgnoreCase on this value, so it must be non-null before filterItems
     * runs. A value of "0" together with no selected add-ons clears addonsLoaded.
     */
    @SerializedName("IsBasic")
    private String isBasic;

    @SerializedName("LegalLiabilityPD")
    private String legalLiabilityPd;

    @SerializedName("IDVPerc")
    private String idvPerc;

    @SerializedName("MaxIDV")
    private String maxIdv;

    @SerializedName("VarientCode")
    private String varientCode;

    @SerializedName("PLANNAME")
    private String planName;

    @SerializedName("Premium")
    private String premium;

    @SerializedName("MinIDV")
    private String minIdv;

    @SerializedName("PACoverOD")
    private String paCoverOd;

    @SerializedName("PAPassenger")
    private String paPassenger;

    @SerializedName("PLANID")
    private String planId;

    @SerializedName("NonElecAccess")
    private String nonElecAccess;

    @SerializedName("ElecAccess")
    private String elecAccess;

    @SerializedName("ODDiscount")
    private String odDiscount;

    @SerializedName("NCBDiscount")
    private String ncbDiscount;

    @SerializedName("Discount")
    private String discount;

    @SerializedName("ServiceTax")
    private String serviceTax;

    @SerializedName("AdnsIDV")
    private String adnsIdv;

    @SerializedName("Note")
    private String note;

    @SerializedName("AddonsTotal")
    private String addonsTotal;


    @SerializedName("NCBWithZeroDep")
    private String ncbWithZeroDep;

    private String region;

    @SerializedName("MultiYearIdv")
    private String multiYearIdv;

    @SerializedName("BasicODWithZeroDep")
    private String basicOdWithZeroDep;

    /**
     * Returned by getClaimRatio as well as by getNcbSlab.
     */
    @SerializedName("NCBSlab")
    private String ncbSlab;

    /**
     * selectItems and filterItems both call equals on this value, so it must be non-null before
     * either of them runs.
     */
    @SerializedName("COMPID")
    private String compId;


    /**
     * These doubles and flags carry no annotation and stay at 0.0 or false until their setters
     * run.
     */
    private double gstAmount;
    private boolean addonsLoaded;
    /**
     * selectItems resets and sets this flag, and filterItems reads it. While it is true,
     * filterItems drops checked regular add-ons for the special company.
     */
    private boolean premiumCalculated;
    private double baseIdv;

    private double netDiscount;

    private String city;
    /**
     * Also read and written as the total premium, through getTotalPremium and setTotalPremium.
     */
    private String ratingMode;
    private String zone;
    /**
     * Also read and written as the compare selection, through isSelectedForCompare and
     * setSelectedForCompare. applyAllSelection does not touch it.
     */
    private boolean allSelected;

    private double serviceAmount;

    /**
     * Also exposed as getAddonNetTotal, setAddonNetTotal and getAddonValue.
     */
    private double addonAmount;
    private double cashlessAmount;
    private double fuelAmount;


    /**
     * Public and mutable, and getAllAddons returns this same list. Changes made through it affect
     * selectItems, filterItems and getIncludedItems.
     */
    public ArrayList<Addon> allItems = new ArrayList<Addon>();
    public ArrayList<Addon> includedItems = new ArrayList<>();
    /**
     * filterItems clears and refills this list and returns the list object itself. A caller that
     * keeps the returned list sees it change on the next call.
     */
    public ArrayList<Addon> sortedItems = new ArrayList<>();


    // Puts addons whose amount is "Included" first, each group ordered by addon id.
    private void sortIncludedFirst() {
        // Splits sortedItems into add-ons whose amount reads "Included" in any letter case and all
        // the rest. Each part is sorted by id, and the parts are written back in that order.
        ArrayList<Addon> tempItems = new ArrayList<>();
        ArrayList<Addon> tempSortedIncludedFirst = new ArrayList<>();

        for (int i = 0; i < sortedItems.size(); i++) {
            // A null amount goes to the second group rather than throwing.
            if (sortedItems.get(i).getAmount() != null && sortedItems.get(i).getAmount().length() > 0 && sortedItems.get(i).getAmount().equalsIgnoreCase("Included")) {
                tempItems.add(sortedItems.get(i));
            } else
                tempSortedIncludedFirst.add(sortedItems.get(i));

        }


        // Example: ids 5 (Included), 2, 9 (Included) and 1 end up as 5, 9, then 1, 2.
        Collections.sort(tempItems, priceComparator);
        Collections.sort(tempSortedIncludedFirst, priceComparator);
        tempItems.addAll(tempSortedIncludedFirst);
        // Clearing and refilling keeps the same sortedItems object that filterItems returns to its
        // caller.
        sortedItems.clear();
        sortedItems.addAll(tempItems);

    }

    // Orders addons by their numeric addon id.
    public static Comparator<Addon> priceComparator = new Comparator<Addon>() {
        @Override
        public int compare(Addon lhs, Addon rhs) {
            // Parses both ids as doubles and truncates their difference to int. Ids "2" and "10"
            // give -8, so 2 sorts first; "1.2" and "1.5" give 0 and count as equal. A null or
            // non-numeric id makes Double.parseDouble throw.
            return (int) (Double.parseDouble(lhs.getAddonsId()) - Double.parseDouble(rhs.getAddonsId()));
        }
    };


    public String getMinIdv() {
        return minIdv;
    }

    public String getMultiYearIdv() {
        return multiYearIdv;
    }

    public String getNcbDiscount() {
        return ncbDiscount;
    }

    public String getNcbSlab() {
        return ncbSlab;
    }

    public String getNcbWithZeroDep() {
        return ncbWithZeroDep;
    }

    public double getServiceAmount() {
        return serviceAmount;
    }

    public String getNetPremium() {
        return netPremium;
    }

    public String getNonElecAccess() {
        return nonElecAccess;
    }

    public String getNote() {
        return note;
    }

    public String getOdDiscount() {
        return odDiscount;
    }

    public String getPaCoverOd() {
        return paCoverOd;
    }

    public String getPaodText() {
        return paodText;
    }

    public String getPaPassText() {
        return paPassText;
    }

    public String getPaPassenger() {
        return paPassenger;
    }

    public String getPlanId() {
        return planId;
    }

    public String getPlanName() {
        return planName;
    }

    public String getPremium() {
        return premium;
    }

    public String getProductCode() {
        return productCode;
    }

    public String getQuoteNumber() {
        return quoteNumber;
    }

    public double getNetDiscount() {
        return netDiscount;
    }

    public String getServiceTax() {
        return serviceTax;
    }

    public double getBaseIdv() {
        return baseIdv;
    }

    public String getTpDamage() {
        return tpDamage;
    }

    public String getZone() {
        return zone;
    }

    public String getRegion() {
        return region;
    }

    public String getCity() {
        return city;
    }

    public String getAddonsTotal() {
        return addonsTotal;
    }

    public String getVarientCode() {
        return varientCode;
    }

    public String getAdnsIdv() {
        return adnsIdv;
    }

    public String getWordingDoc() {
        return wordingDoc;
    }

    public String getBasicOd() {
        return basicOd;
    }

    public boolean isAllSelected() {
        return allSelected;
    }

    public String getBasicOdWithZeroDep() {
        return basicOdWithZeroDep;
    }


    public boolean isPremiumCalculated() {
        return premiumCalculated;
    }

    public String getCompId() {
        return compId;
    }


    public boolean isAddonsLoaded() {
        return addonsLoaded;
    }

    public String getRatingMode() {
        return ratingMode;
    }

    public void setRatingMode(String ratingMode) {
        this.ratingMode = ratingMode;
    }

    public String getCashlessGarageList() {
        return cashlessGarageList;
    }

    public void setAllSelected(boolean allSelected) {
        this.allSelected = allSelected;
    }

    public String getChangeIdv() {
        return changeIdv;
    }

    // Checks the addons whose ids are given; a checked default addon checks all default addons.
    public void selectItems(ArrayList<String> addons) {

        // Becomes true when any listed add-on is a default. For the special company, the default
        // must be one other than id "3".
        boolean checkDefaults = false;
        // Cleared first so a true left from an earlier selection does not survive. Only a
        // qualifying default add-on sets it again.
        setPremiumCalculated(false);
        for (int i = 0; i < allItems.size(); i++) {
            // Compares ids with String equals, so "7" and "07" do not match.
            if (addons.contains(allItems.get(i).getAddonsId())) {

                allItems.get(i).setIsChecked(true);
                if (getCompId().equals(AppConstants.SPECIAL_ADDON_COMPANY_ID)) {
                    // Add-on id "3" is excluded from this rule: checking it neither sets
                    // premiumCalculated nor checks the other defaults.
                    if (!allItems.get(i).getAddonsId().equals("3")) {
                        if (allItems.get(i).getIsDefault() != null && allItems.get(i).getIsDefault().equalsIgnoreCase("True")) {
                            setPremiumCalculated(true);
                            checkDefaults = true;
                        }
                    }
                } else {
                    // For other companies, a checked default sets checkDefaults but leaves
                    // premiumCalculated false.
                    if (allItems.get(i).getIsDefault() != null && allItems.get(i).getIsDefault().equalsIgnoreCase("True")) {
                        checkDefaults = true;
                    }
                }

            } else
                allItems.get(i).setIsChecked(false);

        }
        // Applies to every default add-on. If one listed id is a default, all defaults become
        // checked; otherwise all defaults are unchecked. For example, for the special company a
        // listed default "3" ends unchecked when no other default is listed.
        applyAllSelection(checkDefaults);

    }


    public String getClassName() {
        return className;
    }


    public void setAddonAmount(double addonAmount) {
        this.addonAmount = addonAmount;
    }

    public double getAddonAmount() {
        return addonAmount;
    }

    public void setCashlessAmount(double cashlessAmount) {
        this.cashlessAmount = cashlessAmount;
    }

    public double getCashlessAmount() {
        return cashlessAmount;
    }

    public void setFuelAmount(double fuelAmount) {
        this.fuelAmount = fuelAmount;
    }

    public double getFuelAmount() {
        return fuelAmount;
    }

    /**
     * Sets the checked flag of each add-on whose isDefault reads "True" in any case, and leaves
     * the others unchanged. With an empty list it does nothing.
     */
    public void applyAllSelection(boolean isChecked) {

        if (allItems.size() > 0) {

            for (int i = 0; i < allItems.size(); i++) {
                if (allItems.get(i).getIsDefault() != null && allItems.get(i).getIsDefault().equalsIgnoreCase("True"))
                    allItems.get(i).setIsChecked(isChecked);

            }

        }


    }

    public String getCngKitOd() {
        return cngKitOd;
    }

    public void setGstAmount(double gstAmount) {
        this.gstAmount = gstAmount;
    }

    public String getCngKitTp() {
        return cngKitTp;
    }


    public void setServiceAmount(double serviceAmount) {
        this.serviceAmount = serviceAmount;
    }


    /**
     * Rebuilds includedItems on each call from the add-ons whose isCompulsory reads "True". It
     * returns that same list object, so an earlier result is cleared and refilled.
     */
    public ArrayList<Addon> getIncludedItems() {
        includedItems.clear();
        if (allItems.size() > 0) {
            for (int i = 0; i < allItems.size(); i++) {
                if (allItems.get(i).getIsCompulsory() != null && allItems.get(i).getIsCompulsory().equalsIgnoreCase("True"))
                    includedItems.add(allItems.get(i));

            }
        }

        return includedItems;
    }

    public void setPremiumCalculated(boolean premiumCalculated) {
        this.premiumCalculated = premiumCalculated;
    }

    public double getGstAmount() {
        return gstAmount;
    }

    public void setNetDiscount(double netDiscount) {
        this.netDiscount = netDiscount;
    }

    public String getDiscount() {
        return discount;
    }

    public void setAddonsLoaded(boolean addonsLoaded) {
        this.addonsLoaded = addonsLoaded;
    }

    public String getElecAccess() {
        return elecAccess;
    }

    public void setBaseIdv(double baseIdv) {
        this.baseIdv = baseIdv;
    }

    public String getExShowroomPrice() {
        return exShowroomPrice;
    }

    public void setZone(String zone) {
        this.zone = zone;
    }


    // Collects compulsory, checked default/regular and bundle addons, then adds the hidden addons and sorts the result.
    public ArrayList<Addon> filterItems(ArrayList<Addon> hiddenAddons) {

        // Marks the add-ons as loaded up front; only the basic-plan check below can turn this back
        // off.
        sortedItems.clear();
        setAddonsLoaded(true);
        for (int i = 0; i < allItems.size(); i++) {


            // Keeps an add-on if it is compulsory, or is a checked default, or is a checked
            // regular one, unless the company is the special one and premiumCalculated is set. An
            // add-on that is not a checked regular one is kept if it is a bundle. So for the
            // special company, once premiumCalculated is true, a checked regular bundle is
            // dropped.
            if (allItems.get(i).getIsCompulsory() != null && allItems.get(i).getIsCompulsory().equalsIgnoreCase("True") || (allItems.get(i).getIsDefault() != null && allItems.get(i).getIsDefault().equalsIgnoreCase("True") && allItems.get(i).isChecked()) ||
                    (allItems.get(i).getIsRegular() != null && allItems.get(i).getIsRegular().equalsIgnoreCase("True") && allItems.get(i).isChecked() ? !getCompId().equals(AppConstants.SPECIAL_ADDON_COMPANY_ID) || !isPremiumCalculated() : allItems.get(i).getIsBundle() != null && allItems.get(i).getIsBundle().equalsIgnoreCase("True")))
                sortedItems.add(allItems.get(i));

        }
        // A basic plan ("0") with nothing selected counts as not loaded.
        if (getIsBasic().equalsIgnoreCase("0") && sortedItems.size() == 0) {

            setAddonsLoaded(false);

        }


        // Hidden add-ons are added after the empty check, so they cannot make addonsLoaded true
        // again.
        for (int i = 0; i < hiddenAddons.size(); i++) {

            // contains relies on Addon.equals, so a hidden add-on counts as present only if it
            // equals an entry of allItems.
            if (!allItems.contains(hiddenAddons.get(i)))
                sortedItems.add(hiddenAddons.get(i));

            for (int j = 0; j < sortedItems.size(); j++) {
                if (sortedItems.get(j).getAddonsId().equals(hiddenAddons.get(i).getAddonsId())) {

                    // When an entry with the hidden add-on's id has a non-null amount,
                    // remove(Object) takes out the first element equal to the hidden add-on.
                    if (sortedItems.get(j).getAmount() != null)
                        sortedItems.remove(hiddenAddons.get(i));

                }

            }


        }


        // The company with INCLUDED_FIRST_COMPANY_ID gets the "Included" add-ons first. All other
        // companies get a single list ordered by id.
        if (getCompId().equals(AppConstants.INCLUDED_FIRST_COMPANY_ID))
            sortIncludedFirst();
        else
            Collections.sort(sortedItems, priceComparator);

        return sortedItems;

    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getIdv() {
        return idv;
    }

    public void setCity(String city) {
        this.city = city;
    }


    public String getIdvPerc() {
        return idvPerc;
    }

    public String getIsBasic() {
        return isBasic;
    }

    public String getLldeText() {
        return lldeText;
    }

    public String getLegalLiabilityPd() {
        return legalLiabilityPd;
    }


    public String getMaxIdv() {
        return maxIdv;
    }

    // The car plan screen's names for the members above.

    public String getCompanyId() {
        return getCompId();
    }

    public String getLogoUrl() {
        // Returns className, the value from the ClassName key.
        return getClassName();
    }

    public String getDisplayIdv() {
        return getChangeIdv();
    }

    public String getClaimRatio() {
        return getNcbSlab();
    }

    public String getVariantCode() {
        return getVarientCode();
    }

    public String getAddonIdv() {
        return getAdnsIdv();
    }

    public String getBrochureUrl() {
        return getWordingDoc();
    }

    public String getPolicyWordingUrl() {
        // Returns cashlessGarageList under a policy-wording name.
        return getCashlessGarageList();
    }

    public String getCngOd() {
        return getCngKitOd();
    }

    public String getCngTp() {
        return getCngKitTp();
    }

    public String getElecOd() {
        return getElecAccess();
    }

    public String getNonElecOd() {
        return getNonElecAccess();
    }

    public String getBasicTp() {
        return getTpDamage();
    }

    public String getPaOwner() {
        return getPaCoverOd();
    }

    public String getLlePremium() {
        return getLegalLiabilityPd();
    }

    public String getPaCoverAmount() {
        return getPaodText();
    }

    public String getLlCoverText() {
        return getLldeText();
    }

    public String getPaPassengerCoverText() {
        return getPaPassText();
    }

    public boolean isSelectedForCompare() {
        return isAllSelected();
    }

    public void setSelectedForCompare(boolean selectedForCompare) {
        setAllSelected(selectedForCompare);
    }

    public String getTotalPremium() {
        // Returns ratingMode. There is no separate total premium field, so setRatingMode and
        // setTotalPremium write the same value.
        return getRatingMode();
    }

    public void setTotalPremium(String totalPremium) {
        setRatingMode(totalPremium);
    }

    public ArrayList<Addon> getAllAddons() {
        // Returns the live allItems list, not a copy of it.
        return allItems;
    }

    public ArrayList<Addon> selectAddons(ArrayList<Addon> hiddenAddons) {
        // Behaves exactly like filterItems, including rebuilding sortedItems.
        return filterItems(hiddenAddons);
    }

    public void setSelectedAddonIds(ArrayList<String> addonIds) {
        selectItems(addonIds);
    }

    // The addon total that the plan list works out for the selected addons.
    public double getAddonNetTotal() {
        return getAddonAmount();
    }

    public void setAddonNetTotal(double addonNetTotal) {
        setAddonAmount(addonNetTotal);
    }

    public double getAddonValue() {
        return getAddonAmount();
    }

    // Quote figures the server sends beside the premium parts above.

    @SerializedName("ODPremium")
    private String odPremium;

    @SerializedName("ODPremiumWithAddon")
    private String odPremiumWithAddon;

    @SerializedName("TaxComponent")
    private String taxComponent;

    @SerializedName("TaxComponentWithAddon")
    private String taxComponentWithAddon;

    @SerializedName("DefaultDiscount")
    private String defaultDiscount;

    /**
     * Unlike most quote values, this one and the two booleans below arrive as a number and as
     * booleans. A missing key leaves 0.0 or false.
     */
    @SerializedName("AddonAdjustedPremium")
    private double addonAdjustedPremium;

    @SerializedName("IsAddonDiscountApplied")
    private boolean addonDiscountApplied;

    @SerializedName("IsEligible")
    private boolean eligible;

    @SerializedName("DefaultFlag")
    private String defaultFlag;

    @SerializedName("PlanType")
    private String planType;

    public String getOdPremium() {
        return odPremium;
    }

    public String getOdPremiumWithAddon() {
        return odPremiumWithAddon;
    }

    public String getTaxComponent() {
        return taxComponent;
    }

    public String getTaxComponentWithAddon() {
        return taxComponentWithAddon;
    }

    public String getDefaultDiscount() {
        return defaultDiscount;
    }

    public double getAddonAdjustedPremium() {
        return addonAdjustedPremium;
    }

    public boolean isAddonDiscountApplied() {
        return addonDiscountApplied;
    }

    public boolean isEligible() {
        return eligible;
    }

    public String getDefaultFlag() {
        return defaultFlag;
    }

    public String getPlanType() {
        return planType;
    }

    // Figures the plan list works out for each quote (refreshPlanList).

    private double basePremium;
    private double silverAddon;
    private double silverAddonNet;
    private double totalBasicPremium;
    /**
     * Holds the whole-number add-on total as a long, kept apart from the double addonAmount.
     */
    private long roundedAddonTotal;
    private double addonSevenAmount;
    private String shownOdPremium;
    private String shownTaxComponent;
    private String shownDiscount;

    public double getBasePremiumValue() {
        return basePremium;
    }

    public void setBasePremium(double basePremium) {
        this.basePremium = basePremium;
    }

    public double getSilverAddon() {
        return silverAddon;
    }

    public void setSilverAddon(double silverAddon) {
        this.silverAddon = silverAddon;
    }

    // The silver addon without its tax, shown beside the addon total in the comparison.
    public double getExtraAddonValue() {
        return silverAddonNet;
    }

    public void setSilverAddonNet(double silverAddonNet) {
        this.silverAddonNet = silverAddonNet;
    }

    public double getTotalBasicPremium() {
        return totalBasicPremium;
    }

    public void setTotalBasicPremium(double totalBasicPremium) {
        this.totalBasicPremium = totalBasicPremium;
    }

    public long getRoundedAddonTotal() {
        return roundedAddonTotal;
    }

    public void setRoundedAddonTotal(long roundedAddonTotal) {
        this.roundedAddonTotal = roundedAddonTotal;
    }

    public double getAddonSevenAmount() {
        return addonSevenAmount;
    }

    public void setAddonSevenAmount(double addonSevenAmount) {
        this.addonSevenAmount = addonSevenAmount;
    }

    public String getShownOdPremium() {
        return shownOdPremium;
    }

    public void setShownOdPremium(String shownOdPremium) {
        this.shownOdPremium = shownOdPremium;
    }

    public String getShownTaxComponent() {
        return shownTaxComponent;
    }

    public void setShownTaxComponent(String shownTaxComponent) {
        this.shownTaxComponent = shownTaxComponent;
    }

    public String getShownDiscount() {
        return shownDiscount;
    }

    public void setShownDiscount(String shownDiscount) {
        this.shownDiscount = shownDiscount;
    }
}
