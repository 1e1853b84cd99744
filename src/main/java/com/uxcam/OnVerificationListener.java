/*
 * Callback pair reporting verification failure, with a message, or success.
 */
package com.uxcam;

public interface OnVerificationListener {

    void onVerificationFailed(String errorMessage);

    void onVerificationSuccess();
}
