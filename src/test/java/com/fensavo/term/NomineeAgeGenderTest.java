package com.fensavo.term;

import static org.junit.Assert.assertEquals;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import base.BaseActivity;

/** The nominee step's age (appointee under 18) and the gender it sends from a salutation. */
@RunWith(RobolectricTestRunner.class)
public class NomineeAgeGenderTest {

    @Test
    public void ageOnTheBirthdayAndGenderOfTheSalutation() {
        BaseActivity screen = Robolectric.buildActivity(BaseActivity.class).get();
        LocalDate today = LocalDate.now();
        // Born in a leap year on today's date: the age is whole on the birthday.
        String born = today.withYear(2000).format(DateTimeFormatter.ofPattern(BaseActivity.datePattern));
        assertEquals(today.getYear() - 2000, screen.calculateAge(born));
        assertEquals("Male", screen.getGender("", "Master"));
        assertEquals("Female", screen.getGender("", "Mrs."));
        assertEquals("Male", screen.getGender("", "Mr"));
        assertEquals("Female", screen.getGender("", "Miss"));
    }
}
