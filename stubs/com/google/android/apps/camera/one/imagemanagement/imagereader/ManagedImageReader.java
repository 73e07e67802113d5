// Stand-in for the host camera app's image reader; the add-on only holds a reference to one.
package com.google.android.apps.camera.one.imagemanagement.imagereader;

public class ManagedImageReader {
}
