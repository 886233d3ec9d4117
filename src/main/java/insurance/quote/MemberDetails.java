package insurance.quote;

import java.io.Serializable;
import java.util.ArrayList;
import com.google.gson.annotations.SerializedName;

/**
 * Holds one member's details. It is Serializable, so the lists and any new fields must stay
 * serializable.
 */
public class MemberDetails implements Serializable {

    @SerializedName("Age") private String age;
    @SerializedName("Pincode") private String pincode;
    @SerializedName("PincodeId") private String pincodeId;
    @SerializedName("Salutation") private String salutation;
    @SerializedName("SelfID") private String selfId;
    @SerializedName("TotalSIText") private String totalSiText;

    /**
     * memberName, options and selections have no SerializedName; they are set only through their
     * setters.
     */
    private String memberName;
    private ArrayList<String> options;
    private ArrayList<String> selections;
    private ArrayList<String> selMemberId;

    public String getAge() {
        return age;
    }

    public String getMemberName() {
        return memberName;
    }

    public String getPincode() {
        return pincode;
    }

    public String getPincodeId() {
        return pincodeId;
    }

    public String getSalutation() {
        return salutation;
    }

    /**
     * The list itself is returned, not a copy, so changes made by a caller show up in this object.
     */
    public ArrayList<String> getSelections() {
        return selections;
    }

    public ArrayList<String> getOptions() {
        return options;
    }

    public ArrayList<String> getSelMemberId() {
        return selMemberId;
    }

    public String getSelfId() {
        return selfId;
    }

    public String getTotalSiText() {
        return totalSiText;
    }

    public void setSelMemberId(ArrayList<String> selMemberId) {
        this.selMemberId = selMemberId;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    /**
     * Rank, level, priority, choices, exclusions, tags and history are accepted and then dropped;
     * nothing reads them back.
     */
    public void setRank(int rank) {
        // the value is not stored
    }

    public void setLevel(int level) {
        // the value is not stored
    }

    public void setPriority(int priority) {
        // the value is not stored
    }

    public void setChoices(ArrayList<String> choices) {
        // the value is not stored
    }

    public void setExclusions(ArrayList<String> exclusions) {
        // the value is not stored
    }

    public void setSelections(ArrayList<String> selections) {
        this.selections = selections;
    }

    public void setTags(ArrayList<String> tags) {
        // the value is not stored
    }

    public void setHistory(ArrayList<String> history) {
        // the value is not stored
    }

    /**
     * The list passed in is stored as it is, so the caller and this object share it.
     */
    public void setOptions(ArrayList<String> options) {
        this.options = options;
    }

}
