package com.bellemex.milavo.server.helper;

import com.bellemex.milavo.server.data.McImage;
import com.bellemex.milavo.server.data.McPaymentMethod;
import com.bellemex.milavo.server.data.McPurchaseRemindUserInfo;
import com.bellemex.milavo.server.data.McReservation;
import com.bellemex.milavo.server.data.McReservationPayment;
import com.bellemex.milavo.server.data.McSchedule;
import com.bellemex.milavo.server.data.PaginationWrapper;
import com.bellemex.milavo.server.helper.base.ServerBaseCallback;

import java.util.List;

import javax.annotation.Nonnull;

/***************************************************************************************************
 + ServerReservationCallback
 **************************************************************************************************/
abstract public class ServerReservationCallback extends ServerBaseCallback
{
	/**
	 * @param images        unused.
	 */
	public void setReservationImages(@Nonnull @SuppressWarnings("unused") List<McImage> images) {}

	/**
	 * @param wrapper unused.
	 */
	public void setReservationListPaginationWrapper(@Nonnull @SuppressWarnings("unused") PaginationWrapper<List<McReservation>> wrapper) {}

	/**
	 * @param list unused.
	 */
	public void setReservationList(List<McReservation> list) {}

	/**
	 * @param data unused.
	 */
	public void setReservation(McReservation data) {}

	/**
	 * @param data unused.
	 */
	public void setPayment(McReservationPayment data) {}

	/**
	 * @param data unused.
	 */
	public void setPaymentMethodList(List<McPaymentMethod> data) {}

	/**
	 * @param dataList unused.
	 */
	public void setScheduleList(List<McSchedule> dataList) {}

	/**
	 * @param data unused.
	 */
	public void setPurchaseRemindUserInfo(McPurchaseRemindUserInfo data) {}

	/**
	 * @param count unused.
	 */
	public void setServiceCompletedCount(int count) {}
}
