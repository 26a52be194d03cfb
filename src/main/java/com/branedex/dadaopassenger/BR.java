/*
 * Gives each data-binding property or variable name its own int id, held in a constant named after
 * it. The ids run without gaps from 0 to 295 and follow the character order of the names:
 * uppercase letters sort before the underscore, and the underscore sorts before lowercase letters.
 * Names are matched exactly, so case or plural variants of one word get separate ids, and a change
 * signalled for one never reaches bindings that read the other. Use the constants by name, since
 * each number only reflects the name's position in this order.
 */
package com.branedex.dadaopassenger;

public class BR {
  /**
   * _all keeps 0. Among the other names, FeeBean sorts first because its uppercase F (70) comes
   * before every lowercase first letter, so it takes 1.
   */
  public static final int FeeBean = 1;

  /**
   * Id 0 is the catch-all in data binding: signalling a change with it refreshes every bound
   * expression of the object, not one property.
   */
  public static final int _all = 0;

  public static final int accuracy = 2;

  public static final int actionbar = 3;

  /**
   * adCode (4), adapter (5) and adcode (6) are ordered by their third character: C is 67, a is 97
   * and c is 99. adCode and adcode are separate ids, so a change raised on one leaves bindings to
   * the other untouched.
   */
  public static final int adCode = 4;

  public static final int adapter = 5;

  public static final int adcode = 6;

  public static final int addAmount = 7;

  public static final int addFlag = 8;

  public static final int addressBean = 9;

  public static final int alarmAddress = 10;

  public static final int alarmAttachment = 11;

  public static final int alarmContacter = 12;

  public static final int alarmLatitude = 13;

  public static final int alarmLongitude = 14;

  public static final int alarmType = 15;

  /**
   * alarm_address follows alarmType because, at the sixth character, the underscore (95) sorts
   * after uppercase T (84). It precedes appointmentFlag because that name's second letter p sorts
   * after l.
   */
  public static final int alarm_address = 16;

  public static final int appointmentFlag = 17;

  public static final int avgOrderCount = 18;

  public static final int avgScore = 19;

  public static final int bean = 20;

  public static final int bgColor = 21;

  public static final int calculaTimeAmount = 22;

  public static final int callName = 23;

  public static final int carAnnualReviewStatus = 24;

  public static final int carAuditStatus = 25;

  public static final int carAuditStatusName = 26;

  public static final int carBrandId = 27;

  public static final int carBrandName = 28;

  public static final int carCity = 29;

  public static final int carColor = 30;

  public static final int carColorName = 31;

  public static final int carFuelType = 32;

  public static final int carId = 33;

  public static final int carInitialRegistrationDate = 34;

  public static final int carMaintenanceState = 35;

  public static final int carModelId = 36;

  public static final int carModelName = 37;

  public static final int carName = 38;

  public static final int carNextInspectionDate = 39;

  public static final int carNo = 40;

  public static final int carOperationArea = 41;

  public static final int carOwner = 42;

  public static final int carPhoto = 43;

  /**
   * A name that is a prefix of another sorts first, so carPlateAbbreviation takes 44 and
   * carPlateAbbreviationName takes 45.
   */
  public static final int carPlateAbbreviation = 44;

  public static final int carPlateAbbreviationName = 45;

  public static final int carPlateNo = 46;

  public static final int carProvince = 47;

  public static final int carRegisterDate = 48;

  public static final int carRegisterName = 49;

  public static final int carRegisterType = 50;

  public static final int carTown = 51;

  public static final int carType = 52;

  public static final int carpoolFlag = 53;

  public static final int certificationStatus = 54;

  public static final int city = 55;

  public static final int cityCodeFrom = 56;

  public static final int cityCodeTo = 57;

  public static final int cityNameFrom = 58;

  public static final int cityNameTo = 59;

  public static final int classId = 60;

  public static final int className = 61;

  public static final int clientIP = 62;

  public static final int clientType = 63;

  public static final int coerce = 64;

  public static final int companyId = 65;

  public static final int companyName = 66;

  public static final int companySource = 67;

  public static final int consumeTime = 68;

  public static final int containKilometer = 69;

  public static final int containMinute = 70;

  public static final int content = 71;

  public static final int couponId = 72;

  public static final int crc = 73;

  public static final int createTime = 74;

  public static final int curStepDistance = 75;

  public static final int daiJia = 76;

  public static final int daiJiaName = 77;

  public static final int delFlag = 78;

  public static final int destination = 79;

  public static final int destinationAddress = 80;

  public static final int destinationRoad = 81;

  public static final int discountAmount = 82;

  public static final int dispatchDTOS = 83;

  public static final int dispatchType = 84;

  public static final int distance = 85;

  public static final int distanceAmount = 86;

  public static final int distanceTraveled = 87;

  public static final int driverAccountStatus = 88;

  public static final int driverCar = 89;

  public static final int driverCompanyId = 90;

  public static final int driverHeader = 91;

  public static final int driverId = 92;

  public static final int driverInfoBean = 93;

  public static final int driverLine = 94;

  public static final int driverLineId = 95;

  public static final int driverName = 96;

  /**
   * driverPhone (97) and driverTelephone (98) are distinct properties. Updating one does not
   * refresh bindings that read the other.
   */
  public static final int driverPhone = 97;

  public static final int driverTelephone = 98;

  public static final int drivingLicenseNo = 99;

  public static final int drivingLicensePhoto = 100;

  public static final int drivingMileage = 101;

  public static final int duration = 102;

  public static final int durationTraveled = 103;

  public static final int earlyTime = 104;

  public static final int endAdCode = 105;

  public static final int endAddress = 106;

  public static final int endCity = 107;

  public static final int endCityName = 108;

  public static final int endId = 109;

  /**
   * endLat (110) and endLatitude (111), like endLng and endLongitude, are separate ids. A binding
   * on the short name is not notified by a change to the long one.
   */
  public static final int endLat = 110;

  public static final int endLatitude = 111;

  public static final int endLng = 112;

  public static final int endLongitude = 113;

  public static final int endName = 114;

  public static final int endPoints = 115;

  public static final int endTime = 116;

  public static final int engineDisplacement = 117;

  public static final int engineNo = 118;

  public static final int error = 119;

  public static final int estimateAmount = 120;

  public static final int evaluateId = 121;

  public static final int feeList = 122;

  public static final int filePath = 123;

  public static final int freeNum = 124;

  public static final int grayFlag = 125;

  public static final int hotEndCity = 126;

  public static final int hotStartCity = 127;

  public static final int hvalue = 128;

  public static final int id = 129;

  public static final int ifPd = 130;

  public static final int imageUrl = 131;

  public static final int img = 132;

  public static final int imgUrl = 133;

  public static final int invoicePrinterSerial = 134;

  public static final int invoicebean = 135;

  public static final int itemId = 136;

  public static final int itemName = 137;

  public static final int itemsList = 138;

  public static final int laterTime = 139;

  public static final int latitude = 140;

  public static final int left = 141;

  public static final int licensePlateNo = 142;

  public static final int limit = 143;

  public static final int limitFence = 144;

  public static final int lineName = 145;

  public static final int load = 146;

  public static final int loc = 147;

  public static final int loginId = 148;

  public static final int longitude = 149;

  public static final int matchedDegree = 150;

  public static final int memberCancelTime = 151;

  public static final int memberCouponId = 152;

  public static final int memberId = 153;

  public static final int memberLine = 154;

  public static final int memberLineId = 155;

  public static final int memberName = 156;

  public static final int memberNum = 157;

  public static final int memberPhone = 158;

  public static final int memberSeat = 159;

  public static final int mobileType = 160;

  public static final int model = 161;

  public static final int msg = 162;

  public static final int nextRoad = 163;

  public static final int numbers = 164;

  public static final int offsetFee = 165;

  public static final int orderBean = 166;

  public static final int orderDistance = 167;

  public static final int orderDriverDo = 168;

  public static final int orderEndTime = 169;

  public static final int orderFee = 170;

  public static final int orderId = 171;

  public static final int orderMembers = 172;

  public static final int orderNo = 173;

  public static final int orderParams = 174;

  public static final int orderPayTime = 175;

  public static final int orderPhone = 176;

  public static final int orderRemark = 177;

  public static final int orderSource = 178;

  public static final int orderStartTime = 179;

  public static final int orderStatus = 180;

  public static final int orderTime = 181;

  public static final int orderTotalFee = 182;

  public static final int orientation = 183;

  public static final int otherCharges = 184;

  public static final int page = 185;

  public static final int pathDistance = 186;

  public static final int pathTime = 187;

  public static final int payStatus = 188;

  public static final int paymentType = 189;

  public static final int pdFlag = 190;

  public static final int peoples = 191;

  public static final int personBean = 192;

  public static final int pictureDetail = 193;

  public static final int picturePath = 194;

  public static final int pictureType = 195;

  public static final int plateColor = 196;

  public static final int poi = 197;

  public static final int price = 198;

  public static final int queryWord = 199;

  /**
   * reServe (200) and reServeDate (201) precede realAmount (202) because, at the third character,
   * uppercase S (83) sorts before lowercase a (97).
   */
  public static final int reServe = 200;

  public static final int reServeDate = 201;

  public static final int realAmount = 202;

  public static final int realDistance = 203;

  /**
   * At the seventh character, uppercase S (83) sorts before lowercase i (105), so remainSeatNum
   * gets 204 and remainingSeats gets 205. The two are notified independently.
   */
  public static final int remainSeatNum = 204;

  public static final int remainingSeats = 205;

  /**
   * remark (206) and remarks (207) differ only by the plural s, and each needs its own change
   * notification.
   */
  public static final int remark = 206;

  public static final int remarks = 207;

  public static final int remoteAmount = 208;

  public static final int reportDate = 209;

  public static final int reservationAddress = 210;

  public static final int reservationRoad = 211;

  public static final int reservationTime = 212;

  public static final int reservationTimeLimit = 213;

  public static final int right = 214;

  public static final int rightTv = 215;

  public static final int roadToll = 216;

  public static final int satelliteEquipmentBrand = 217;

  public static final int satelliteEquipmentIemi = 218;

  public static final int satelliteEquipmentModel = 219;

  public static final int satelliteInstallDate = 220;

  public static final int seatNum = 221;

  public static final int seatingCapacity = 222;

  public static final int serviceItem = 223;

  public static final int serviceItemId = 224;

  public static final int serviceItemName = 225;

  public static final int serviceName = 226;

  public static final int serviceScore = 227;

  public static final int serviceType = 228;

  public static final int servicesList = 229;

  public static final int shuttleType = 230;

  public static final int speed = 231;

  public static final int splineId = 232;

  public static final int startAdCode = 233;

  public static final int startAddress = 234;

  public static final int startCity = 235;

  public static final int startCityName = 236;

  public static final int startDate = 237;

  public static final int startDispatch = 238;

  public static final int startId = 239;

  /**
   * startLatitude (241) falls between startLat (240) and startLng (242). startLat comes first as a
   * prefix, and after the shared startL, a (97) sorts before n (110).
   */
  public static final int startLat = 240;

  public static final int startLatitude = 241;

  public static final int startLng = 242;

  public static final int startLongitude = 243;

  public static final int startName = 244;

  public static final int startPoints = 245;

  public static final int startTime = 246;

  public static final int startingAmount = 247;

  public static final int status = 248;

  public static final int structValue = 249;

  public static final int sum = 250;

  public static final int takeMessages = 251;

  public static final int takeTaxi = 252;

  public static final int tariffTypeCode = 253;

  public static final int time = 254;

  public static final int timeInterval = 255;

  public static final int times = 256;

  public static final int tip = 257;

  public static final int title = 258;

  public static final int titleIcon = 259;

  public static final int totalDistance = 260;

  public static final int totalFee = 261;

  public static final int totalTime = 262;

  public static final int transportEndDate = 263;

  public static final int transportOrganization = 264;

  public static final int transportPhoto = 265;

  public static final int transportStartDate = 266;

  public static final int transportWordNo = 267;

  public static final int tripFlag = 268;

  public static final int tripId = 269;

  public static final int tripLineCount = 270;

  public static final int tripNo = 271;

  public static final int tripRelation = 272;

  public static final int tripSource = 273;

  public static final int tripType = 274;

  public static final int trustRank = 275;

  public static final int trustValue = 276;

  public static final int type = 277;

  public static final int ucarRemainNum = 278;

  public static final int updateBy = 279;

  public static final int updateTime = 280;

  public static final int uploadTime = 281;

  public static final int url = 282;

  public static final int userType = 283;

  public static final int value = 284;

  public static final int version = 285;

  public static final int versionNo = 286;

  /**
   * viewModel (287), viewmode (288) and viewmodel (289) are ordered this way because uppercase M
   * sorts before lowercase m, and viewmode, a prefix of viewmodel, sorts before it. A binding
   * variable must use the exact spelling to receive its id.
   */
  public static final int viewModel = 287;

  public static final int viewmode = 288;

  public static final int viewmodel = 289;

  public static final int vinCode = 290;

  public static final int waitTime = 291;

  public static final int waitingDistance = 292;

  public static final int waitingFee = 293;

  public static final int waitingTime = 294;

  /**
   * wholeFlag holds the largest id, 295, so the table has 296 ids counting _all at 0.
   */
  public static final int wholeFlag = 295;
}
