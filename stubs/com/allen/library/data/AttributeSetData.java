// Stand-in for the allen shape views (com.allen.library, SuperTextView): not served by any registry;
// only the members this app calls.
package com.allen.library.data;

/** Shape values a shape view hands to ShapeBuilder.init. */
public class AttributeSetData {
    public int solidColor;
    public int strokeColor;
}
