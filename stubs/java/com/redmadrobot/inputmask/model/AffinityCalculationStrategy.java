/*
 * Stands for input-mask-android's com.redmadrobot.inputmask.model.AffinityCalculationStrategy (the
 * library is not served by any registry here): how a text is scored against each mask format.
 */
package com.redmadrobot.inputmask.model;

public enum AffinityCalculationStrategy {
    WHOLE_STRING,
    PREFIX,
    CAPACITY,
    EXTRACTED_VALUE_CAPACITY
}
