/*
 * Holds a style id, a layout id and an entries object, built either from XML attributes or from
 * values passed in directly. The XML constructor reads the attributes selected by r_2.h. Index 0
 * becomes styleId and index 1 becomes layoutId, and when that resource's type is "layout" it is
 * inflated as a ConstraintLayout and handed to a new n_2 via b. entries is an empty ArrayList on
 * the XML path and a byte array on the direct path, so its runtime type depends on which
 * constructor ran.
 */
package app.io;

import android.content.Context;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.Xml;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.ArrayList;

import x.n_2;
import x.r_2;

public final class LayoutAttributes {
    public int layoutId;
    public final Object entries;
    public int styleId;

    public LayoutAttributes(Context context, XmlResourceParser xmlResourceParser) {
        this.entries = new ArrayList();
        // -1 remains the layout id when the XML does not set attribute index 1.
        this.layoutId = -1;
        // The TypedArray is recycled after the loop, once every present attribute has been read.
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(Xml.asAttributeSet(xmlResourceParser), r_2.h);
        int indexCount = obtainStyledAttributes.getIndexCount();
        for (int i = 0; i < indexCount; i++) {
            // getIndex yields only the attributes actually present in the XML, so absent ones keep
            // their defaults.
            int index = obtainStyledAttributes.getIndex(i);
            if (index == 0) {
                this.styleId = obtainStyledAttributes.getResourceId(index, this.styleId);
            } else if (index == 1) {
                // Falls back to the current layoutId, -1 unless set, when the value cannot be
                // resolved.
                int resourceId = obtainStyledAttributes.getResourceId(index, this.layoutId);
                this.layoutId = resourceId;
                String resourceTypeName = context.getResources().getResourceTypeName(resourceId);
                context.getResources().getResourceName(this.layoutId);
                if ("layout".equals(resourceTypeName)) {
                    n_2 layoutApplier = new n_2();
                    // Inflated with no parent. A root view that is not a ConstraintLayout makes
                    // the cast throw ClassCastException.
                    layoutApplier.b((ConstraintLayout) LayoutInflater.from(context).inflate(this.layoutId, null));
                }
            }
        }
        obtainStyledAttributes.recycle();
    }

    public LayoutAttributes(byte[] entries, int styleId, int layoutId) {
        this.entries = entries;
        this.styleId = styleId;
        this.layoutId = layoutId;
    }
}
