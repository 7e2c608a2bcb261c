// Stands in for Lottie's LottieComposition under another name: it is the served class.
package app.core;

import com.airbnb.lottie.LottieComposition;

public class Composition extends LottieComposition {
}
