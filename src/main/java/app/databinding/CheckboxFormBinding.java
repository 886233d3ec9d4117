/*
 * Holds references to the views of a checkbox and spinner form and exposes them under two sets of
 * names. One set is positional (firstCheckBox, firstSpinner, ...) and the other uses habit names
 * that point to the very same objects. The constructor only assigns fields and keeps no other
 * state. A subclass must supply every view in parameter order.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TableLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class CheckboxFormBinding extends ViewDataBinding {

    // LinearLayout containers
    @NonNull
    public final LinearLayout container;
    // Table layouts
    @NonNull
    public final TableLayout tableLayout;
    // Textual views
    @NonNull
    public final AppCompatTextView firstLabel;
    @NonNull
    public final AppCompatTextView secondLabel;
    // Checkboxes
    @NonNull
    public final AppCompatCheckBox firstCheckBox;
    @NonNull
    public final AppCompatCheckBox secondCheckBox;
    @NonNull
    public final AppCompatCheckBox thirdCheckBox;
    @NonNull
    public final AppCompatCheckBox fourthCheckBox;
    @NonNull
    public final AppCompatCheckBox fifthCheckBox;
    @NonNull
    public final AppCompatCheckBox sixthCheckBox;
    @NonNull
    public final AppCompatCheckBox seventhCheckBox;
    // Spinner views
    @NonNull
    public final AppCompatSpinner firstSpinner;
    @NonNull
    public final AppCompatSpinner secondSpinner;
    @NonNull
    public final AppCompatSpinner thirdSpinner;
    @NonNull
    public final AppCompatSpinner fourthSpinner;
    @NonNull
    public final AppCompatSpinner fifthSpinner;
    /**
     * Holds the spareContainer argument and is the only field that keeps that view.
     */
    public final LinearLayout llHeader;
    /**
     * Same view object as secondLabel.
     */
    public final AppCompatTextView tvUserTitle;
    public final AppCompatSpinner spSmoking;
    public final AppCompatSpinner spPanMasala;
    public final AppCompatSpinner spLiquorQty;
    public final AppCompatSpinner spBeerQty;
    public final AppCompatSpinner spWineQty;
    /**
     * The habit-named checkbox and spinner fields are not separate views. Both names give one
     * object, so a listener set through cbBeer is also the listener of firstCheckBox.
     */
    public final AppCompatCheckBox cbNoneHabits;
    public final AppCompatCheckBox cbPanMasala;
    public final AppCompatCheckBox cbDrinkingHabits;
    public final AppCompatCheckBox cbSmoking;
    /**
     * llDrinkingTypes and llDrinking both point to the single tableLayout argument, so hiding one
     * hides the other.
     */
    public final TableLayout llDrinkingTypes;
    public final TableLayout llDrinking;
    public final AppCompatCheckBox cbBeer;
    public final AppCompatCheckBox cbLiquor;
    public final AppCompatCheckBox cbWine;

    /**
     * The seven checkboxes and five spinners share types, so a swapped argument compiles. It then
     * rewires both the positional field and its habit alias at once.
     */
    protected CheckboxFormBinding(Object _bindingComponent
            , View _root
            , int _localFieldCount
            , AppCompatCheckBox firstCheckBox
            , AppCompatCheckBox secondCheckBox
            , AppCompatCheckBox thirdCheckBox
            , AppCompatCheckBox fourthCheckBox
            , AppCompatCheckBox fifthCheckBox
            , AppCompatCheckBox sixthCheckBox
            , AppCompatCheckBox seventhCheckBox
            , LinearLayout spareContainer
            , LinearLayout container
            , AppCompatSpinner firstSpinner
            , AppCompatSpinner secondSpinner
            , AppCompatSpinner thirdSpinner
            , AppCompatSpinner fourthSpinner
            , AppCompatSpinner fifthSpinner
            , TableLayout tableLayout
            , AppCompatTextView firstLabel
            , AppCompatTextView secondLabel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llHeader = spareContainer;
        this.tvUserTitle = secondLabel;
        // Spinner aliases follow position: firstSpinner is spBeerQty, secondSpinner spLiquorQty,
        // thirdSpinner spPanMasala, fourthSpinner spSmoking and fifthSpinner spWineQty.
        this.spSmoking = fourthSpinner;
        this.spPanMasala = thirdSpinner;
        this.spLiquorQty = secondSpinner;
        this.spBeerQty = firstSpinner;
        this.spWineQty = fifthSpinner;
        // Checkbox aliases follow position: first is cbBeer, second cbDrinkingHabits, third
        // cbLiquor, fourth cbNoneHabits, fifth cbPanMasala, sixth cbSmoking and seventh cbWine.
        this.cbNoneHabits = fourthCheckBox;
        this.cbPanMasala = fifthCheckBox;
        this.cbDrinkingHabits = secondCheckBox;
        this.cbSmoking = sixthCheckBox;
        this.llDrinkingTypes = tableLayout;
        this.llDrinking = tableLayout;
        this.cbBeer = firstCheckBox;
        this.cbLiquor = thirdCheckBox;
        this.cbWine = seventhCheckBox;
        // The positional fields are assigned from the same parameters as the aliases above. Either
        // block can come first without changing which view a field holds.
        this.firstCheckBox = firstCheckBox;
        this.secondCheckBox = secondCheckBox;
        this.thirdCheckBox = thirdCheckBox;
        this.fourthCheckBox = fourthCheckBox;
        this.fifthCheckBox = fifthCheckBox;
        this.sixthCheckBox = sixthCheckBox;
        this.seventhCheckBox = seventhCheckBox;
        this.container = container;
        this.firstSpinner = firstSpinner;
        this.secondSpinner = secondSpinner;
        this.thirdSpinner = thirdSpinner;
        this.fourthSpinner = fourthSpinner;
        this.fifthSpinner = fifthSpinner;
        this.tableLayout = tableLayout;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
    }
}
