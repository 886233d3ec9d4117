/*
 * Holds a serializable bundle of profile text fields, boolean flags, a token and a list of Record
 * objects. Each Record carries its own string fields, two string maps and a queue of Entry
 * objects. Callers read and write everything through plain getters and setters, and no method
 * validates or transforms a value, so nulls pass straight through. AppState, Record and Entry all
 * implement Serializable, so Java serialization can write an AppState with its nested records and
 * entries as long as each stored object is itself serializable.
 */
package app.posp.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.Queue;

public class AppState implements Serializable {

    /**
     * None of these strings is given a default, so each getter returns null until its matching
     * setter runs.
     */
    String name, title, message, phone, email, address, city, state, pincode;
    /**
     * These flags start at false, the Java default for boolean fields.
     */
    boolean loggedIn, enabled, active, visible, locked;
    String token;

    /**
     * items starts as an empty list but setItems replaces it outright, so a caller still holding
     * the list it got from getItems will not see the new one.
     */
    ArrayList<Record> items = new ArrayList<>();
    ArrayList<String> labels;
    String url,imageUrl;

    /**
     * labels starts as an empty list, so getLabels stays non-null unless setLabels is later given
     * null.
     */
    public AppState() {
        ArrayList<String> tmp;
        tmp = new ArrayList<>();
        labels = new ArrayList<>();
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setPincode(String pincode) {
        this.pincode = pincode;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setEmail(String email) {
        this.email = email;
    }


    public String getImageUrl() {
        return imageUrl;
    }

    public String getToken() {
        return token;
    }


    /**
     * Returns the live list, not a copy, so adding or removing through it changes this AppState's
     * items directly.
     */
    public ArrayList<Record> getItems() {
        return items;
    }
    public ArrayList<String> getLabels() {
        return labels;
    }
    public String getPhone() {
        return phone;
    }
    public String getCity() {
        return city;
    }
    public String getUrl() {
        return url;
    }
    public String getState() {
        return state;
    }
    public String getAddress() {
        return address;
    }
    public String getPincode() {
        return pincode;
    }
    public String getTitle() {
        return title;
    }
    public String getMessage() {
        return message;
    }
    public String getName() {
        return name;
    }
    public String getEmail() {
        return email;
    }

    public boolean isLoggedIn() {

        return loggedIn;
    }

    public boolean isActive() {
        return active;
    }
    public boolean isVisible() {

        return visible;
    }
    public boolean isEnabled() {

        return enabled;
    }
    public boolean isLocked() {

        return locked;
    }
    public void setLoggedIn(boolean loggedIn) {
        this.loggedIn = loggedIn;
    }
    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
    public void setActive(boolean active) {
        this.active = active;
    }
    public void setToken(String token) {
        this.token = token;
    }

    /**
     * Stores the caller's list by reference, so later changes the caller makes to that list show
     * up through getItems.
     */
    public void setItems(ArrayList<Record> items) {
        this.items = items;
    }

    // Does not store its argument.
    public void setLabelsHistory(ArrayList<String> labels) {
    }

    /**
     * Keeps the given list by reference, in the same way as setItems.
     */
    public void setLabels(ArrayList<String> labels) {
        this.labels = labels;
    }


    /**
     * Pairs a text with a flag and has no setters, so its two values come only from the
     * constructor or from code in the same package.
     */
    public static class Entry implements Serializable {
        String text;
        boolean flagged;
        // The label argument is not stored.
        public Entry(String label, String text, boolean flagged) {
            this.text = text;
            this.flagged = flagged;
        }
        public String getText() {
            return text;
        }
        public boolean isFlagged() {
            return flagged;
        }
    }

    /**
     * Holds one row of person-like string fields plus open-ended data. attributes, extras and
     * history are public and each Record gets its own new empty collection, so callers can put
     * into them without a null check.
     */
    public static class Record implements Serializable {
        String id, firstName, lastName, birthDate, phoneNumber,
                occupation, department, position, manager, notes;
        public HashMap<String, String> attributes = new HashMap<>();
        public HashMap<String, String> extras = new HashMap<>();
        /**
         * Holds entries in first-in, first-out order: offer adds at the tail and poll removes from
         * the head. Because LinkedList accepts nulls, a null entry can be queued.
         */
        public Queue<Entry> history = new LinkedList<>();




        public String getManager() {
            return manager;
        }
        public String getDepartment() {
            return department;
        }
        public String getId() {
            return id;
        }
        public String getBirthDate() {
            return birthDate;
        }
        public String getFirstName() {
            return firstName;
        }
        public String getPhoneNumber() {
            return phoneNumber;
        }
        public String getPosition() {
            return position;
        }
        public String getLastName() {
            return lastName;
        }
        public String getOccupation() {
            return occupation;
        }
        public String getNotes() {
            return notes;
        }

        public void setManager(String manager) {
            this.manager = manager;
        }
        public void setDepartment(String department) {
            this.department = department;
        }
        public void setId(String id) {
            this.id = id;
        }
        public void setBirthDate(String birthDate) {
            this.birthDate = birthDate;
        }
        public void setFirstName(String firstName) {
            this.firstName = firstName;
        }
        public void setPhoneNumber(String phoneNumber) {
            this.phoneNumber = phoneNumber;
        }
        public void setPosition(String position) {
            this.position = position;
        }
        // Does not store its argument.
        public void setPlaceholder(String notes) {
        }
        public void setLastName(String lastName) {
            this.lastName = lastName;
        }
        public void setOccupation(String occupation) {
            this.occupation = occupation;
        }
        public void setNotes(String notes) {
            this.notes = notes;
        }
    }


}
