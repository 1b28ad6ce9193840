package app.input;

import V.i_2;

import W.r_2;

import z.k_2;

/**
 * Adds only the focusedState field to what it extends and implements.
 */
public final class InputNode extends k_2 implements i_2 {
    public r_2 focusedState;
}
