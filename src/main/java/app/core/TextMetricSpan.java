/*
 * Abstract MetricAffectingSpan that adds no members, so subclasses still implement its
 * paint-update methods.
 */
package app.core;

import android.text.style.MetricAffectingSpan;

public abstract class TextMetricSpan extends MetricAffectingSpan {}
