/* Stand-in for the game's native code (libcocos2dcpp.so): it lets System.loadLibrary("cocos2dcpp") load, and holds nothing. */
int cocos2dcpp_stand_in;
