// Stand-in for the AIR runtime's Java extension API.
package com.adobe.fre;

public class FREWrongThreadException extends Exception {
}
