/*
 * Declares the app's custom permission name as a string constant.
 */
package com.dradator.copybook;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "com.dradator.copybook.permission.C2D_MESSAGE";
    }
}
