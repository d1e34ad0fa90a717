/*
 * Stands for MPAndroidChart's com.github.mikephil.charting.data.PieData (not served by any
 * registry here): the data of a pie chart, which is one data set.
 */
package com.github.mikephil.charting.data;

public class PieData {
    private final PieDataSet dataSet;

    public PieData(PieDataSet dataSet) {
        this.dataSet = dataSet;
    }

    public PieDataSet getDataSet() {
        return dataSet;
    }
}
