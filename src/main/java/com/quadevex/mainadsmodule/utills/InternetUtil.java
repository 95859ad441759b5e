/*
 * Static helpers that check the device's active network through ConnectivityManager. From API 23
 * on they read the NetworkCapabilities of getActiveNetwork(), which lists its transports (Wi-Fi,
 * cellular, Ethernet, VPN) and capabilities. Only isInternetConnected has a path for older
 * versions, using NetworkInfo. Every check returns false or "No Connection" when no manager or no
 * active network is found. isInternetReachable instead runs a shell ping to test real
 * reachability.
 */
package com.quadevex.mainadsmodule.utills;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;

import java.io.IOException;

public class InternetUtil {

    // Checking internet is connected or not
    public static boolean isInternetConnected(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null) return false;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Network network = connectivityManager.getActiveNetwork();
            if(network!=null){
                NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(network);
                // A network that reports only a VPN transport does not count here. Having a
                // transport is not the same as having validated internet access.
                return capabilities != null && (
                        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
                );
            }
        } else {
            // Before API 23 the deprecated NetworkInfo connection state is used instead.
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            return networkInfo != null && networkInfo.isConnected();
        }
        // Reached on API 23 and later when there is no active network.
        return false;
    }


    public static String getNetworkType(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null) return "No Connection";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Network network = connectivityManager.getActiveNetwork();
            if (network != null) {
                NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(network);
                if (capabilities != null) {
                    // The first match wins, in the order Wi-Fi, cellular, Ethernet, VPN. Below API
                    // 23 the method always returns "No Connection".
                    if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                        return "Wi-Fi";
                    } else if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                        return "Cellular";
                    } else if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
                        return "Ethernet";
                    } else if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)) {
                        return "VPN";
                    }
                }
            }
        }
        return "No Connection";
    }

    public static boolean isWifiConnected(Context context) {
        return isTransportConnected(context, NetworkCapabilities.TRANSPORT_WIFI);
    }

    public static boolean isCellularConnected(Context context) {
        return isTransportConnected(context, NetworkCapabilities.TRANSPORT_CELLULAR);
    }

    public static boolean isVpnActive(Context context) {
        return isTransportConnected(context, NetworkCapabilities.TRANSPORT_VPN);
    }

    private static boolean isTransportConnected(Context context, int transportType) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null) return false;
        // Below API 23 these transport checks always return false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Network network = connectivityManager.getActiveNetwork();
            if (network != null) {
                NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(network);
                return capabilities != null && capabilities.hasTransport(transportType);
            }
        }
        return false;
    }

    public static boolean isHighSpeedConnection(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null) return false;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Network network = connectivityManager.getActiveNetwork();
            if (network != null) {
                NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(network);
                // "High speed" here means having internet and not being metered. Example:
                // unmetered Wi-Fi gives true and a metered cellular link gives false, whatever
                // their actual bandwidth.
                return capabilities != null
                        && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                        && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_METERED);
            }
        }
        return false;
    }

    public static boolean isInternetReachable() {
        try {
            // Sends one ping to a fixed host through a shell process.
            Process ipProcess = Runtime.getRuntime().exec("ping -c 1 8.8.8.8");
            // waitFor blocks the calling thread until ping exits, so the call should stay off the
            // UI thread.
            int exitValue = ipProcess.waitFor();
            return exitValue == 0;
        } catch (IOException | InterruptedException ignored) {}

        // Also returned when ping cannot be run or the wait is interrupted.
        return false;
    }
}
