// Stand-in for an ad network's SDK (an outside service that is not rebuilt): it keeps and logs
// what is showing, a banner or an interstitial, and shows no ads.
package adnetwork;

public class AdNetwork {
	private static boolean bannerShown;
	private static int interstitialsShown;

	/** Shows or hides the banner; a change is logged. */
	public static synchronized void showBanner(boolean show) {
		if (bannerShown != show) {
			bannerShown = show;
			System.out.println("[ads] banner " + (show ? "shown" : "hidden"));
		}
	}

	public static synchronized void showInterstitial() {
		interstitialsShown++;
		System.out.println("[ads] interstitial shown");
	}

	public static synchronized boolean isBannerShown() {
		return bannerShown;
	}

	public static synchronized int getInterstitialsShown() {
		return interstitialsShown;
	}
}
