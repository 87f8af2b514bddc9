package playservices;

import com.google.android.gms.common.Feature;

/**
 * A play-services Feature, under the name the operations use.
 */
public class FeatureArray extends Feature {
    public FeatureArray(String name, long version) {
        super(name, version);
    }
}
