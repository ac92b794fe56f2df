/*
 * Declares the outbound callbacks the game uses to report changes to whatever implements it. These
 * cover items, groups, dialogs, positions, heroes, tables, accounts, messages and many EventData
 * kinds. Each method carries its own payload shape. flush, reset and close take no payload and act
 * on the listener as a whole rather than on one event.
 */
package unnamed;

import java.util.Vector;

public interface GameEventListener
{
	void sendItemUpdate(Item item);

	void sendItemRemove(Item item);

	void sendItemAdd(Item item);

	void sendGroupInfo(GroupInfo group);

	void sendDialog(DialogData dialog);

	void sendCode(short code);

	/**
	 * Position is sent as zone and screen bytes, x, y and direction shorts, and an animation byte,
	 * so coordinates must fit in a short.
	 */
	void sendPosition(byte zone, byte screen, short x, short y, short direction, byte animation);

	void sendHero(Hero hero);

	void sendTriple(short a, short b, short c);

	void sendMessage(String text);

	void flush();

	void reset();

	void close();

	/**
	 * Sends the whole slot array in one call, unlike the single-item add, update and remove
	 * methods above.
	 */
	void sendItemList(ItemSlot[] items);

	void sendCodeList(short code, Vector list);

	void sendIntsAndList(int[] ints, Vector list);

	void sendInfoData(InfoData data);

	void sendTableData(short code, TableData data);

	void sendEntryData(short code, EntryData data);

	void sendAccountData(AccountData data);

	void sendQuad(short a, byte b, short len, int c);

	void sendBytes(byte[] data);

	void sendText(short code, String text);

	void sendVector(Vector vector);

	void sendVectorAll(Vector vector);

	void sendCodeD(short code);

	void sendCodeE(short code);

  void sendPairObject(short a, short b, ObjectData data);

	void sendPairInt(short a, short b, int val);

	void sendArray(short code, ListEntry[] arr);

	void sendFour(short code, byte a, int b, int c);

	void sendCodeByte(short code, byte b);

	void sendCodeF(short code);

	/**
	 * The sendEd* methods all take one EventData. The method chosen, not the argument type, tells
	 * the implementer which event it is.
	 */
	void sendEdC(EventData data);

	void sendEdD(EventData data);

	void sendEdE(EventData data);

	void sendEdH(EventData data);

	void sendEdI(EventData data);

	void sendEdF(EventData data);

	void sendEdG(EventData data);

	void sendEdJ(EventData data);

  void sendCodeTwoInts(short code, int a, int b);

	void sendStringArrays(String name, String[] names, short[] codes);

	void sendIntsCode(int a, int b, short code);

	void sendCodeH(short code);

	void sendCodeI(short code);

	void sendCodeG(short code);

	void sendCodeEd(short code, EventData data);

	void sendL();

	void sendM();

	void sendCodeB(short code);

	void sendCodeC(short code);

	void sendEdK(EventData data);

	void sendEdM(EventData data);

	void sendEdL(EventData data);

	void sendK();

	void sendStringC(String text);

	void sendEdB(EventData data);

	void sendEdN(EventData data);

	void sendEdO(EventData data);

	void sendBytesB(byte[] data);

	void sendEdQ(EventData data);

	void sendEdR(EventData data);

	void sendEdS(EventData data);

	void sendEdT(EventData data);

	void sendEdP(EventData data);

	void sendEdU(EventData data);

	void sendEdA(EventData data);
}
