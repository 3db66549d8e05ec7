package app.ad;

import app.ads2.Ad;

/**
 * An ad drawn by the app itself from server data (local splash and the like).
 */
public interface AdData extends Ad {
}
