/*
 * Pairs a label with a list of strings; getItems returns the very list that was given to setItems,
 * so changes made to that list show through.
 */
package insurance.quote;

import java.util.ArrayList;

public class LabeledList {
    private String label;
    private  ArrayList<String> items;

    public ArrayList<String> getItems() {
        return items;
    }

    public String getLabel() {
        return label;
    }

    public void acceptItems(ArrayList<String> items) {

    }

    public void setItems(ArrayList<String> items) {
        this.items = items;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}
