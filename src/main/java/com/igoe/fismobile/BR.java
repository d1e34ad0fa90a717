/*
 * Ids of the data-binding variables and bindable properties, one per name, in name order; 0
 * stands for every property at once.
 */
package com.igoe.fismobile;

/**
 * Each id is a compile-time constant, so every class that reads one holds a copy of the number.
 * Renumbering a name therefore needs every user rebuilt, or bindings would address the wrong
 * variable.
 */
public class BR {
    /**
     * A change notice sent with id 0 makes a binding re-evaluate all of its expressions rather
     * than one property.
     */
    public static final int _all = 0;

    public static final int account = 1;
    public static final int accountSelection = 2;
    public static final int accountTypeItem = 3;
    public static final int billerSelection = 4;
    public static final int catagory = 5;
    public static final int condition = 6;
    public static final int confirmationViewModel = 7;
    public static final int contributionViewModel = 8;
    public static final int deleting = 9;
    public static final int dependent = 10;
    public static final int details = 11;
    public static final int document = 12;
    public static final int editable = 13;
    public static final int emailVisible = 14;
    public static final int empty = 15;
    public static final int expanded = 16;
    public static final int fileFormat = 17;
    public static final int form = 18;
    public static final int fundingViewModel = 19;
    public static final int index = 20;
    public static final int inputViewModel = 21;
    public static final int item = 22;
    public static final int items = 23;
    public static final int listViewModel = 24;
    public static final int model = 25;
    public static final int moreMenuSheet = 26;
    public static final int onboardingViewModel = 27;
    public static final int opportunity = 28;
    public static final int payment = 29;
    public static final int paymentSelection = 30;
    public static final int presenter = 31;
    public static final int profileUser = 32;
    public static final int profileViewModel = 33;
    public static final int resources = 34;
    public static final int response = 35;
    public static final int saving = 36;
    public static final int showDate = 37;
    public static final int smsVisible = 38;
    public static final int text = 39;
    public static final int transaction = 40;
    public static final int verificationState = 41;
    public static final int viewModel = 42;
    /**
     * toggleViewModel takes the next free id after viewModel, not its alphabetical place. Ids 1 to
     * 42 follow name order and 43 does not.
     */
    public static final int toggleViewModel = 43;
}
