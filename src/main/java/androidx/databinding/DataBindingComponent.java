package androidx.databinding;

/**
 * Generated into each app by the data binding compiler (one getter per class with instance
 * binding adapters); this app's binding adapters are all static, so it is empty.
 */
public interface DataBindingComponent {}
